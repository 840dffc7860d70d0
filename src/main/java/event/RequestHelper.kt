package event

import androidx.lifecycle.MutableLiveData

/** A request's outcome the screens observe: the text it carries (an address, a message), or null. */
class RequestHelper : MutableLiveData<String?>()
