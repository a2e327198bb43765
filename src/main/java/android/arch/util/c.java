package android.arch.util;

public final class c {
}
