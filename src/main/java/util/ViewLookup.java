package util;

/** androidx.viewbinding.ViewBindings under another name. */
public class ViewLookup extends androidx.viewbinding.ViewBindings {
}
