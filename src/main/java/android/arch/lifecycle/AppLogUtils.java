package android.arch.lifecycle;

public class AppLogUtils {
}
