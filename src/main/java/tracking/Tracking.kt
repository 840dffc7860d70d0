package tracking

import com.bumptech.glide.c_2

/** Records a page view event. */
fun trackPage(page: String) = c_2.o0(page)
