package util;

/** androidx.viewbinding.ViewBindings under another name. */
public class ViewUtils extends androidx.viewbinding.ViewBindings {
}
