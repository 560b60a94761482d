package com.base.util

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import com.base.AppCore
import com.common.game.StringCodec
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FileUtils {
    val CACHE_SUB_DIR_NAME = StringCodec.decode("")
    val TEMP_DIR_NAME = StringCodec.decode("")
    private val EXTERNAL_STORAGE_ROOT = Environment.getExternalStorageDirectory()
    private val SEPARATOR = File.separator
    const val UNIT_B = 0x01
    const val UNIT_KB = 0x02
    const val UNIT_MB = 0x03
    const val UNIT_GB = 0x04
    private var appRootDirName = StringCodec.decode("")
    const val UNIT_BYTE = UNIT_B
    const val KB = 1024
    const val MB = KB * KB

    private fun getTempDir(context: Context?): File {
        val tempDir = File(context?.cacheDir, TEMP_DIR_NAME)
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return tempDir
    }

    private fun getUniqueFile(fileName: String?, dir: File?): File? {
        if (fileName == null) return null
        var file = File(dir, fileName)
        if (file.exists()) {
            val dotIndex = fileName.lastIndexOf('.')
            var name = fileName
            var ext = ""
            if (dotIndex > 0) {
                name = fileName.substring(0, dotIndex)
                ext = fileName.substring(dotIndex)
            }
            var i = 0
            while (file.exists()) {
                ++i
                val nextName = name + '(' + i + ')' + ext
                file = File(dir, nextName)
            }
        }
        return try {
            if (file.createNewFile()) file else null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun getDisplayName(context: Context, uri: Uri): String? {
        val scheme = context.contentResolver?.getType(uri)
        if (scheme == null) {
            return getFileName(uri.toString())
        } else {
            val cursor: Cursor? = context.contentResolver?.query(uri, null, null, null, null)
            if (cursor != null) {
                val nameId = cursor.getColumnIndex(StringCodec.decode(""))
                cursor.moveToFirst()
                val name = cursor.getString(nameId)
                cursor.close()
                return name
            }
        }
        return null
    }

    private fun getFolderSize(f: File): Long {
        var size: Long = 0
        val flist = f.listFiles()
        if (flist != null) {
            for (mFlist in flist) {
                size += if (mFlist.isDirectory) {
                    getFolderSize(mFlist)
                } else {
                    getFileSize(mFlist)
                }
            }
        }
        return size
    }

    private fun getFileName(filePath: String?): String? {
        if (filePath == null) return null
        return filePath.substring(filePath.lastIndexOf('/') + 1)
    }

    private fun copyUriToTempFile(context: Context, uri: Uri): String? {
        val fileName = getDisplayName(context, uri)?.let { File(it).name }
        val filePath = getUniqueFile(fileName, getTempDir(context))?.absolutePath
        filePath?.let {
            copyStreamToFile(context, uri, it)
        }

        return filePath

    }

    private fun copyStreamToFile(context: Context?, uri: Uri, destFilePath: String) {
        if (context == null) return
        var inputStream: InputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = BufferedOutputStream(FileOutputStream(destFilePath, false))
            val buf = ByteArray(1024)
            var len = inputStream!!.read(buf)
            while (len != -1) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    /**
     * 查询 uri，返回首行中路径列的内容
     */
    fun getDataColumn(
        context: Context?, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        if (uri == null || context == null) return null
        val column = StringCodec.decode("")
        val projection = arrayOf(column)

        try {
            context.contentResolver
                .query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val idx = cursor.getColumnIndexOrThrow(column)
                        return cursor.getString(idx)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getExternalFilesDir2(type: String): File? {
        val application = AppCore.application
        val ef = application.getExternalFilesDir(type)
        return ef
    }

    /**
     * 多重目录创建
     */
    fun createDirectory(dirPath: String?): Boolean {
        val dir: File = getFileFromPath(dirPath) ?: return false
        return ensureDirectory(dir)
    }

    /**
     * 获取系统缓存目录
     */
    val cacheDirectory: File
        get() {
            val systemCacheDir = externalCacheDirectory
            return systemCacheDir ?: AppCore.application.cacheDir
        }

    /**
     * 根据文件路径获得文件
     *
     * @param filePath 文件路径
     * @return 文件
     */
    fun getFileFromPath(filePath: String?): File? {
        return if (StringUtils2.isEmpty(filePath)) null else File(filePath)
    }

    /**
     * 获取文件夹或者文件大小
     *
     * @param filePath 文件路径
     * @param sizeType 1:B; 2:KB; 3:MB; 4:GB
     * @return 文件或者文件夹大小
     */
    fun getFileSizeInUnit(filePath: String?, sizeType: Int): Double {
        if (filePath == null) {
            return 0.0
        }
        val file = File(filePath)
        var size: Long = 0
        try {
            size = if (file.isDirectory) {
                FileUtils.getFolderSize(file)
            } else {
                FileUtils.getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return FileUtils.convertSize(size, sizeType)
    }

    /**
     * 获取单个文件的大小，文件不存在时创建该文件
     *
     * @return 文件大小
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            if (file.exists()) {
                val fis: FileInputStream?
                fis = FileInputStream(file)
                size = fis.use { it.available().toLong() }
            } else {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 根据文件路径创建文件
     *
     * @param filePath 文件路径
     * @return 结果
     */
    fun createFile(filePath: String?): Boolean {
        val file = getFileFromPath(filePath)
        return ensureFileCreated(file)
    }

    /**
     * 获取文件大小
     *
     * @param path 文件路径
     * @return 文件大小 单位Byte
     */
    fun getFileSizeByPath(path: String?): Long {
        if (path == null) {
            return 0
        }
        val file = File(path)
        return getFileSize(file)
    }

    /**
     * 获取App在外部存储的总文件夹下面的子文件夹,并且创建该文件夹
     */
    val appSubDir: File
        get() {
            val subDir = File("$appDir$SEPARATOR" + StringCodec.decode(""))
            if (!subDir.exists()) {
                subDir.mkdir()
            }
            return subDir
        }

    /**
     * 确保目录存在，不存在则创建
     */
    fun ensureDirectory(file: File?): Boolean {
        return file != null && (file.exists() && file.isDirectory || file.mkdirs())
    }

    /**
     * 根据Uri获取文件路径
     */
    fun getRealPathFromUri(context: Context?, uri: Uri?): String? {
        if (uri == null || context == null) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                context,
                uri
            )
        ) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String?> = docId.split(StringCodec.decode("")).toTypedArray()
                val type = split[0]
                if (StringCodec.decode("").equals(type, ignoreCase = true)) {
                    return (Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1])
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                if (id.startsWith(StringCodec.decode(""))) {
                    return id.replaceFirst(StringCodec.decode("").toRegex(), "")
                }
                val contentUriStrList = arrayOf<String>(
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode("")
                )
                for (contentUriStr in contentUriStrList) {
                    try {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse(contentUriStr),
                            java.lang.Long.valueOf(id)
                        )
                        val path = getDataColumn(context, contentUri, null, null)
                        if (path != null) {
                            return path
                        }
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
                return copyUriToTempFile(context, uri)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(StringCodec.decode("")).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    StringCodec.decode("") -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    StringCodec.decode("") -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    StringCodec.decode("") -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                val selection = StringCodec.decode("")
                val selectionArgs = arrayOf(split[1])
                val path = getDataColumn(context, contentUri, selection, selectionArgs)
                return if (TextUtils.isEmpty(path)) copyUriToTempFile(context, uri) else path
            }
        } else {
            if (StringCodec.decode("").equals(uri.scheme, ignoreCase = true)) {
                val path = getDataColumn(context, uri, null, null)
                return if (TextUtils.isEmpty(path)) copyUriToTempFile(context, uri) else path
            }
            return if (StringCodec.decode("").equals(uri.scheme, ignoreCase = true)) {
                uri.path
            } else null
        }
        return null
    }

    /**
     * Copy file
     *
     * @param pathFrom old file path
     * @param pathTo   new file path
     */
    @Throws(IOException::class)
    fun copyFile(pathFrom: String, pathTo: String) {
        if (pathFrom.equals(pathTo, ignoreCase = true)) {
            return
        }
        FileInputStream(File(pathFrom)).channel.use { inputChannel ->
            FileOutputStream(File(pathTo)).channel.use { outputChannel ->
                inputChannel.transferTo(
                    0,
                    inputChannel.size(), outputChannel
                )
            }
        }
    }

    /**
     * 获得App在外部存储的根目录文件夹,并且创建该文件夹
     */
    val appRootDir: File
        get() {
            val rootDir = File("$EXTERNAL_STORAGE_ROOT$SEPARATOR$appRootDirName")
            if (!rootDir.exists()) {
                rootDir.mkdir()
            }
            return rootDir
        }

    /**
     * 获取App在外部存储的总文件夹下面的子文件夹,并且创建该文件夹
     */
    fun getImageDir(): File {
        val imageDir = File("$appDir$SEPARATOR" + StringCodec.decode(""))
        if (!imageDir.exists()) {
            imageDir.mkdir()
        }
        return imageDir
    }

    /**
     * 获得App在外部存储的总文件夹,并且创建该文件夹
     */
    val appDir: File
        get() {
            val rootDir = File("$appRootDir$SEPARATOR" + StringCodec.decode(""))
            if (!rootDir.exists()) {
                rootDir.mkdir()
            }
            return rootDir
        }

    fun getDefaultCacheDir(): File {
        return getSubCacheDir(CACHE_SUB_DIR_NAME)
    }

    /**
     * 根据Uri获取文件路径
     */
    fun getFilePath(uri: Uri?): String? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getRealPathFromUri(AppCore.application, uri) else getPathFromContentUri(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    fun convertSize(fileS: Long, sizeType: Int): Double {
        val df = DecimalFormat(StringCodec.decode(""), DecimalFormatSymbols(Locale.US))
        var fileSizeLong = 0.0
        when (sizeType) {
            UNIT_B -> fileSizeLong = java.lang.Double.valueOf(df.format(fileS.toDouble()))
            UNIT_KB -> fileSizeLong =
                java.lang.Double.valueOf(df.format(fileS.toDouble() / KB))
            UNIT_MB -> fileSizeLong =
                java.lang.Double.valueOf(df.format(fileS.toDouble() / MB))
            UNIT_GB -> fileSizeLong =
                java.lang.Double.valueOf(df.format(fileS.toDouble() / (MB * KB)))
        }
        return fileSizeLong
    }

    fun getPathFromContentUri(uri: Uri?): String? {
        var path: String? = null
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        if (scheme == null) path = uri.path else if (StringCodec.decode("") == scheme) {
            path = uri.path
        } else if (StringCodec.decode("") == scheme) {
            val context = AppCore.application ?: return path
            val cursor = context.contentResolver?.query(
                uri,
                arrayOf(StringCodec.decode("")), null, null, null
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex =
                        cursor.getColumnIndex(StringCodec.decode(""))
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex)
                    }
                }
                cursor.close()
            }
        }
        return path
    }

    /**
     * 根据文件路径创建uri
     */
    fun getUriFromPath(path: String?): Uri? {
        if (path == null) return null
        return try {
            FileUriHelper.toUri(File(path))
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun getSubCacheDir(dir: String): File {
        val cacheDir = File(cacheDirectory, dir)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return StringCodec.decode("") == uri.authority
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return StringCodec.decode("") == uri.authority
    }

    /**
     * 创建文件，必要时先创建父目录
     */
    fun ensureFileCreated(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.exists()) {
            return file.isFile
        }
        var rtn = false
        if (ensureDirectory(file.parentFile)) {
            try {
                rtn = file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return rtn
    }

    /**
     * 获取外部存储上的应用缓存目录
     */
    val externalCacheDirectory: File?
        get() = AppCore.application.externalCacheDir

    /**
     * 判断外部存储状态
     */
    val isExternalStorageMounted: Boolean
        get() = StringCodec.decode("") == Environment.getExternalStorageState()

    fun fileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    /**
     * 获取App在外部存储的根目录下面的子文件夹,并且创建该文件夹
     */
    fun getAppRootSubDir(): File {
        val appRootSubDir = File("$appRootDir$SEPARATOR" + StringCodec.decode(""))
        if (!appRootSubDir.exists()) {
            appRootSubDir.mkdir()
        }
        return appRootSubDir
    }

    fun pathExists(filePath: String?): Boolean {
        return fileExists(getFileFromPath(filePath))
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return StringCodec.decode("") == uri.authority
    }

    fun scanFile(file: File?) {
        if (file == null || !file.exists()) {
            return
        }
        val intent = Intent(StringCodec.decode(""))
        intent.data = Uri.parse(StringCodec.decode("") + file.absolutePath)
        AppCore.application.sendBroadcast(intent)
    }

    fun scanFileByPath(filePath: String?) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val file = File(filePath)
        scanFile(file)
    }

    fun deleteFileRecursively(path: String?): Boolean {
        if (TextUtils.isEmpty(path)) {
            return true
        }
        val file = File(path)
        if (!file.exists()) {
            return true
        }
        if (file.isFile) {
            return file.delete()
        }
        if (!file.isDirectory) {
            return false
        }
        val childFiles = file.listFiles()
        if (childFiles != null) {
            for (childFile in childFiles) {
                if (childFile.isFile) {
                    childFile.delete()
                } else if (childFile.isDirectory) {
                    deleteFileRecursively(childFile.absolutePath)
                }
            }
        }
        return file.delete()
    }

    fun formatSize(size: Long, sizeType: Int): String {
        var fileSizeString = ""
        when (sizeType) {
            UNIT_B -> fileSizeString = StringCodec.decode("")
            UNIT_KB -> fileSizeString = StringCodec.decode("")
            UNIT_MB -> fileSizeString = StringCodec.decode("")
            UNIT_GB -> fileSizeString = StringCodec.decode("")
        }
        return convertSize(size, sizeType).toString() + fileSizeString
    }

    fun getFormattedFileSize(filePath: String?): String? {
        if (filePath == null) return null
        val file = File(filePath)
        var size: Long = 0
        try {
            size = if (file.isDirectory) {
                FileUtils.getFolderSize(file)
            } else {
                FileUtils.getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return FileUtils.formatBytes(size)

    }

    fun formatBytes(fileS: Long): String {
        val df = DecimalFormat(StringCodec.decode(""))
        var fileSizeString = StringCodec.decode("")
        if (fileS == 0L) {
            return fileSizeString
        }
        fileSizeString = if (fileS < KB) {
            df.format(fileS.toDouble()) + StringCodec.decode("")
        } else if (fileS < MB) {
            df.format(fileS.toDouble() / KB) + StringCodec.decode("")
        } else if (fileS < MB * KB) {
            df.format(fileS.toDouble() / MB) + StringCodec.decode("")
        } else {
            df.format(fileS.toDouble() / (MB * KB)) + StringCodec.decode("")
        }
        return fileSizeString
    }

    fun setAppRootDir(appRootDir: String) {
        appRootDirName = appRootDir
    }
}
