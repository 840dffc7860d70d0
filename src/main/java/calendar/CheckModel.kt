package calendar

/** 选中模式：单选翻页默认选中、单选翻页不选中、多选 */
enum class CheckModel { SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED, MULTIPLE }
