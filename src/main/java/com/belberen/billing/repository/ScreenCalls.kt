package com.belberen.billing.repository

import com.bridetia.healthapp.views.CompleteTaskTopAnim
import kotlinx.coroutines.Job

// The names MultiListener's home branch uses for the task-complete overlay: busy while its job runs or a spring waits.
val CompleteTaskTopAnim.controller: Job? get() = animationJob
val CompleteTaskTopAnim.pendingTarget get() = pendingAnimator
val Job.f: Boolean get() = isActive
