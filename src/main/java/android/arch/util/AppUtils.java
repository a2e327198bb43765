package android.arch.util;

public class AppUtils {
}
