package com.bridetia.healthapp.ui.fragment

import android.content.Context
import app.features.getLocalizedText
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry

/** The question in the app's language, as the pet speaks it. */
fun GuideQuestionEntry.questionText(context: Context): String =
    getLocalizedText(context, ShowTextEntity(nameEn, nameZh))
