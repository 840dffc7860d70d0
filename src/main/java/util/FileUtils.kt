package util

import java.io.File

/** File helpers: paths to files, existence, delete, create and copy (files or whole folders). */
object FileUtils {

    @JvmStatic
    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    @JvmStatic
    fun isFileExists(path: String?): Boolean = getFileByPath(path)?.exists() == true

    @JvmStatic
    fun exists(path: String?): Boolean = isFileExists(path)

    /** Deletes a file or a folder with everything in it; true when it is gone. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        return file.deleteRecursively()
    }

    /** Deletes a plain file; true when no file is left at its place. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null) return false
        return !file.exists() || (file.isFile && file.delete())
    }

    /** Makes [file] (and its folders) unless it exists; true when a file is there. */
    @JvmStatic
    fun createFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) return file.isFile
        val dir = file.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: Exception) {
            false
        }
    }

    /** Copies a file or folder from [srcPath] to [destPath], replacing what is there. */
    @JvmStatic
    fun copy(srcPath: String?, destPath: String?): Boolean {
        val src = getFileByPath(srcPath) ?: return false
        val dest = getFileByPath(destPath) ?: return false
        if (!src.exists() || src.canonicalPath == dest.canonicalPath) return false
        return try {
            src.copyRecursively(dest, overwrite = true)
        } catch (e: Exception) {
            false
        }
    }
}
