package binding;

import androidx.viewbinding.ViewBinding;

/** ViewBinding under another name. */
public interface LayoutBinding extends ViewBinding {
}
