package util;

/** androidx.viewbinding.ViewBindings under another name. */
public class ViewFinder extends androidx.viewbinding.ViewBindings {
}
