package com.bridetia.healthapp.manager

/** The listeners told when one of today's tasks gets done. */
class OnSelectTaskListenerRepository {
    fun interface OnSelectTaskListener {
        fun onTaskCompleted(taskId: Int)
    }

    val listeners = ArrayList<OnSelectTaskListener>()

    companion object {
        @Volatile
        private var instance: OnSelectTaskListenerRepository? = null

        @JvmStatic
        fun getInstance(): OnSelectTaskListenerRepository =
            instance ?: synchronized(this) { instance ?: OnSelectTaskListenerRepository().also { instance = it } }
    }
}
