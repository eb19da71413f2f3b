/*
 * Builds the binary package for a custom watch dial as two growing byte arrays. The first,
 * imageData, is an image blob: 64 reserved bytes, then the preview pixels, then every image
 * appended later. The second, commandBuffer, is a list of 48-byte commands that point into that
 * blob by byte offset. Each append method loads an asset or the given bitmap and encodes it
 * according to dialType: "100" writes two arrays back to back, "101" goes through
 * StorageUtil.convertBitmap, and any other type uses ByteUtils.bitmapToBytes. The encoded image is
 * copied to the current end of imageData, and items with several images also get an
 * 8-byte-per-image lookup table. A position, rotation or rect command then records the offset
 * together with coordinates, size, rotation centre or image count, numbered by commandSeq. Every
 * offset is read from imageData.size just before the copy, so calls must run one after another on
 * the same instance, and appendNumberImages must run before appendCustomImageItem.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import dial.DialLayout
import app.storage.StorageUtil
import codec.ByteUtils
import imaging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.IOException

/**
 * width and height are the dial screen size, used to pick pointer layouts, asset names and the
 * 228x228 coordinate shift; they are separate from the preview bitmap's own size. dialType selects
 * the pixel encoding and whether byte 26 of each command is written.
 */
class DialPackEncoder(
    watchImgData: Bitmap,
    val width: Int,
    val height: Int,
    val dialType: String?
) {
    /**
     * Size of the reserved head of imageData. init allocates exactly this many bytes and copies
     * the preview after them, so the first preview byte sits at offset 64, and every later offset
     * is at least 64.
     */
    private val headerLength = 64

    /**
     * 传输过程中的每条命令序号
     */
    var commandSeq = 0
        /**
         * Advanced once by each of the four append*Command methods, one step per 48-byte record.
         * It is written as a single byte, so the value 256 is stored as 0 and numbering wraps
         * every 256 commands.
         */
        private set

    /**
     * 数字图标位置偏移，用于对齐 array<Byte>(8*10)
     */
    private var dialNumberOffset = 0

    /**
     * 时间数据位置偏移值
     */
    private var timeDataOffset = 0

    /**
     * 表盘阶段：0 数字，1 指针
     */
    var stage = 1
        /**
         * appendNumberImages sets this to 0, and each pointer method (centre, hour, minute,
         * second) sets it to 1, so it reflects the kind of item appended last. It starts at 1.
         */
        private set

    /**
     * 预览时使用的RGB565图像数据
     */
    var previewRgb: ByteArray
    /**
     * Taken from the constructor bitmap rather than from width/height, so the preview may differ
     * in size from the dial screen.
     */
    private val previewWidth = watchImgData.width
    private val previewHeight = watchImgData.height
    /**
     * Two bytes per pixel; for example, a 240x240 preview gives 240 * 240 * 2 = 115200 bytes.
     */
    private val previewByteSize = previewWidth * previewHeight * 2

    /**
     * 当前图片数据
     */
    private var imageData = ByteArray(headerLength)

    /**
     * 命令列表
     */
    var commandBuffer = ByteArray(0)

    private var flags = 0

    // 数字表盘图片表，每项8字节：宽、高、偏移
    private val numberTable = ByteArray(8 * 17)

    private val numberTableAlt = ByteArray(8 * 17)

    /**
     * previewRgb must be assigned before appendPreview runs, because appendPreview copies
     * previewRgb into imageData right after the 64-byte head.
     */
    init {
        previewRgb = ByteUtils.bitmapToBytes(watchImgData)

        // 用协程处理预览图片
        if (dialType == "101") {
            // For dialType "101" the preview is appended on an IO coroutine, and construction
            // waits for it, so every later append sees the grown imageData.
            runBlocking(Dispatchers.IO) {
                appendPreview()
            }
        } else {
            // For every other dialType the preview is appended directly on the thread that
            // constructs the encoder.
            appendPreview()
        }
    }

    /**
     * Picks six pointer layouts by an exact match on the screen width and height, and falls back
     * to a default list for any size not listed, 228x228 included. A new list is built on each
     * call. The pointer methods index it with their pattern argument, so only pattern values 0 to
     * 5 are valid; any other value throws IndexOutOfBoundsException before anything is appended.
     */
    fun getPointerLayouts():ArrayList<DialPointerBean>{
        return if (width == 360 && height == 360){
            arrayListOf(
                DialPointerBean(168, 77,              168, 39,  177, 14, 171, 171),
                DialPointerBean(168, 77,              168, 38,  177, 12, 171, 171),
                DialPointerBean(168, 77,              168, 38,  176, 12, 171, 171),
                DialPointerBean(171, 47,               171, 16,  176, 16, 169, 169),
                DialPointerBean(169, 69,               169, 19,  177, 13, 172, 172),
                DialPointerBean(168, 78,               168, 28,  171, 23, 172, 172),
            )

        } else if (width == 240 && height == 240) {
            arrayListOf(
                DialPointerBean(110, 36,              110, 13,  112, 6,  112, 112),
                DialPointerBean(114, 36,              114, 8,   113, 3,  112, 112),
                DialPointerBean(110, 26,              110, 8,   117, 3,  112, 112),
                DialPointerBean(108, 36,              108, 16,  113, 2,  113, 113),
                DialPointerBean(110, 32,              110, 3,   113, 1,  111, 111),
                DialPointerBean(108, 29,              108, 7,   117, 1,  112, 112),
            )
        } else if (width == 172 && height == 320) {
            // 172 320
            arrayListOf(
                DialPointerBean(79, 109,              79, 85,   83, 80,  81, 155),
                DialPointerBean(82, 101,              82, 83,   81, 79,  80, 154),
                DialPointerBean(79, 103,              79, 85,   83, 79,  79, 153),
                DialPointerBean(78, 102,              78, 83,   82, 78,  81, 155),
                DialPointerBean(78, 100,              78, 79,   81, 79,  80, 154),
                DialPointerBean(78, 98,               78, 80,   83, 79,  80, 154),
            )
        } else if (width == 194 && height == 368) {
            arrayListOf(
                DialPointerBean(79, 129,              79, 105,  103, 100,  91, 179),
                DialPointerBean(82, 121,              82, 103,  101, 99,   90, 178),
                DialPointerBean(79, 123,              79, 105,  103, 99,   89, 177),
                DialPointerBean(78, 122,              78, 103,  102, 98,   91, 179),
                DialPointerBean(78, 120,              78, 99,   101, 99,   90, 178),
                DialPointerBean(78, 118,              78, 100,  103, 99,   90, 178),
            )
        } else if (width == 240 && height == 280) {
            arrayListOf(
                DialPointerBean(110, 56,                  110, 33,  112, 26,  112, 132),
                DialPointerBean(114, 56,                  114, 28,  113, 23,  112, 132),
                DialPointerBean(110, 46,                  110, 28,  117, 23,  112, 132),
                DialPointerBean(110, 57,                  108, 36,  113, 22,  113, 133),
                DialPointerBean(110, 52,                  109, 23,  113, 21,  111, 131),
                DialPointerBean(108, 49,                  108, 27,  117, 21,  112, 132),
            )
        } else if (width == 240 && (height == 286 || height == 284)) {
            // Heights 286 and 284 share one table at width 240.
            arrayListOf(
                DialPointerBean(110, 59,                  110, 36,  112, 29,  112, 135),
                DialPointerBean(114, 59,                  114, 31,  113, 26,  112, 135),
                DialPointerBean(110, 49,                  110, 31,  117, 26,  112, 135),
                DialPointerBean(110, 60,                  108, 39,  113, 25,  113, 136),
                DialPointerBean(110, 55,                  109, 26,  113, 24,  111, 134),
                DialPointerBean(108, 52,                  108, 30,  117, 24,  112, 135),
            )
        } else if (width == 312 && height == 312) {
            arrayListOf(
                DialPointerBean(146, 59,                  146, 20,  153, 10,  148, 148),
                DialPointerBean(146, 59,                  146, 20,  153, 10,  148, 148),
                DialPointerBean(146, 59,                  146, 20,  153, 10,  148, 148),
                DialPointerBean(147, 59,                  147, 20,  153, 10,  146, 146),
                DialPointerBean(145, 59,                  145, 20,  153, 10,  148, 148),
                DialPointerBean(144, 59,                  144, 20,  147, 10,  148, 148),
            )
        } else if (width == 466 && height == 466) {
            arrayListOf(
                DialPointerBean(219, 100,               219, 42,  229, 20,  222, 222),
                DialPointerBean(219, 100,               219, 42,  229, 20,  222, 222),
                DialPointerBean(219, 100,               219, 42,  229, 20,  222, 222),
                DialPointerBean(223, 80,                223, 32,  229, 22,  220, 220),
                DialPointerBean(219, 90,                219, 25,  229, 22,  223, 223),
                DialPointerBean(218, 102,               218, 37,  222, 22,  226, 226),
            )
        } else if (width == 480 && height == 480) {
            arrayListOf(
                DialPointerBean(226, 107,               226, 49,  236, 27,  229, 229),
                DialPointerBean(226, 107,               226, 49,  236, 27,  229, 229),
                DialPointerBean(226, 107,               226, 49,  236, 27,  229, 229),
                DialPointerBean(230, 87,                230, 39,  236, 29,  227, 227),
                DialPointerBean(226, 97,                226, 32,  236, 29,  230, 230),
                DialPointerBean(225, 109,               225, 44,  229, 29,  233, 233),
            )
        } else if (width == 410 && height == 502) {
            arrayListOf(
                DialPointerBean(112, 125,               149, 88,  189, 58,  196, 242),
                DialPointerBean(121, 122,               165, 78,  180, 61,  196, 242),
                DialPointerBean(107, 130,               159, 78,  179, 68,  196, 242),
                DialPointerBean(96, 140,                156, 80,  199, 60,  196, 242),
                DialPointerBean(111, 122,               162, 70,  182, 59,  193, 239),
                DialPointerBean(111, 123,               159, 75,  188, 59,  197, 243),
            )
        } else if ((width == 320 && height == 386) || (width == 320 && height == 385)) {
            // Heights 386 and 385 share one table at width 320.
            arrayListOf(
                DialPointerBean(88, 93,               117, 64,  147, 41,  153, 185),
                DialPointerBean(94, 91,               129, 56,  137, 47,  153, 185),
                DialPointerBean(85, 96,               125, 56,  141, 47,  153, 185),
                DialPointerBean(65, 105,               122, 58,  141, 44,  153, 185),
                DialPointerBean(86, 91,               127, 50,  142, 42,  151, 183),
                DialPointerBean(88, 91,               125, 54,  146, 42,  153, 185),
            )
        } else if (width == 390 && height == 390) {
            arrayListOf(
                DialPointerBean(100, 84,              158, 35,  146, 41,  185, 185),
                DialPointerBean(100, 84,              158, 35,  146, 41,  185, 185),
                DialPointerBean(100, 84,              158, 35,  146, 41,  185, 185),
                DialPointerBean(118, 67,              159, 26,  146, 41,  184, 184),
                DialPointerBean(108, 75,              162, 21,  146, 41,  186, 186),
                DialPointerBean(97, 85,               151, 31,  140, 47,  189, 189),
            )
        } else if (width == 390 && height == 450) {
            arrayListOf(
                DialPointerBean(106, 106,              141, 71,  179, 42,  187, 217),
                DialPointerBean(116, 102,               158, 60,  127, 66,  187, 217),
                DialPointerBean(102, 110,               152, 60,  127, 77,  187, 217),
                DialPointerBean(92, 119,              92, 119,  126, 92,  187, 217),
                DialPointerBean(105, 103,             144, 56,  124, 102,  184, 214),
                DialPointerBean(105, 104,              148, 61,  144, 77,  187, 217),
            )
        } else if (width == 338 && height == 338) {
            arrayListOf(
                DialPointerBean(168, 77,                168, 39,  177, 14,  165, 165),
                DialPointerBean(168, 77,                168, 38,  177, 12,  165, 165),
                DialPointerBean(168, 77,                168, 38,  176, 12,  165, 165),
                DialPointerBean(171, 47,                171, 16,  176, 16,  165, 165),
                DialPointerBean(169, 69,                169, 19,  177, 13,  165, 165),
                DialPointerBean(168, 78,                168, 28,  171, 23,  165, 165),
            )
        } else if (width == 340 && height == 340) {
            arrayListOf(
                DialPointerBean(168, 67,                  168, 29,  177, 4,  161, 161),
                DialPointerBean(168, 67,                  168, 28,  177, 2,  161, 161),
                DialPointerBean(168, 67,                  168, 28,  176, 12,  161, 161),
                DialPointerBean(171, 67,                  171, 6,   176, 16,  159, 159),
                DialPointerBean(169, 59,                  169, 9,   177, 13,  162, 162),
                DialPointerBean(168, 68,                  168, 18,  171, 23,  162, 162),
            )
        } else if (width == 240 && height == 296) {
            arrayListOf(
                DialPointerBean(110, 65,                  110, 41,  112, 34,  112, 140),
                DialPointerBean(114, 65,                  114, 36,  113, 31,  112, 140),
                DialPointerBean(110, 55,                  110, 36,  117, 31,  112, 140),
                DialPointerBean(110, 66,                  108, 45,  113, 30,  113, 141),
                DialPointerBean(110, 60,                  109, 31,  113, 29,  111, 139),
                DialPointerBean(108, 57,                  108, 35,  117, 29,  112, 140),
            )
        } else {
            // This default list serves every unlisted size. For those sizes the pointer methods
            // also fall through to the RoundDialItem "_228" assets.
            arrayListOf(
                DialPointerBean(112, 56,                112, 27,  117, 15,  108, 108),
                DialPointerBean(112, 58,                112, 27,  117, 17,  108, 108),
                DialPointerBean(112, 56,                112, 27,  117, 15,  108, 108),
                DialPointerBean(113, 56,                113, 27,  117, 15,  106, 106),
                DialPointerBean(111, 56,                111, 27,  117, 15,  107, 107),
                DialPointerBean(110, 56,                110, 27,  113, 15,  107, 107),
            )
        }
    }

    /**
     * Grows imageData by previewRgb.size and places the preview at headerLength. The bytes land
     * right after the existing data only while imageData is still exactly headerLength long, which
     * is the case when init calls this.
     */
    fun appendPreview() {
        val temp = imageData
        imageData = ByteArray(temp.size + previewRgb.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        // The target index is headerLength rather than temp.size; both are 64 on the init call, so
        // the head stays intact and the preview follows it.
        System.arraycopy(previewRgb, 0, imageData, headerLength, previewRgb.size)
    }

    /**
     * Appends the background bitmap at the current end of imageData and emits a position command
     * for it with fill = true, the bitmap's own width and height, and coordinates 0,0. The
     * returned bytes are exactly those copied into the blob, so a caller can reuse them. The local
     * width and height shadow the screen-size properties and hold the bitmap's size instead.
     */
    suspend fun appendBackgroundImage(watchImgData: Bitmap): ByteArray {
        val commandDataOffset = imageData.size
        "自定义表盘数据: setDialBG $commandDataOffset".logDebugObject()
        val width = watchImgData.width
        val height = watchImgData.height
        var rgb = ByteUtils.bitmapToBytes(watchImgData)
        // For "101" the stored and returned bytes are those from StorageUtil.convertBitmap with
        // "cut_fill_bg.bin" and false, not those from bitmapToBytes.
        if (dialType == "101") {
            rgb = StorageUtil.convertBitmap(watchImgData, "cut_fill_bg.bin", false)
        }
        // 把新图像加入进来
        val temp = imageData
        imageData = ByteArray(temp.size + rgb.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        // commandDataOffset equals temp.size, so the image goes right after the existing data; the
        // same value becomes the offset in the command.
        System.arraycopy(rgb, 0, imageData, commandDataOffset, rgb.size)
        val backgroundItem = DialItemBean(DialItemType.ITEM_TYPE_NONE, commandDataOffset, 0, 0)
        backgroundItem.width = width
        backgroundItem.height = height
        // ITEM_TYPE_NONE plus the image offset and size form the background record. Because fill
        // is true, byte 26 is 0xff for dialType "100" or "101".
        appendPositionCommand(backgroundItem, true)
        return rgb
    }

    /**
     * Appends seven battery icons, indices 0 to 6 in that order, then a 56-byte table that points
     * to them, then one rect command of type ITEM_TYPE_BAR. That command holds the table offset
     * and an image count of 7. The Vertical layout loads the pointer_battery assets, and any other
     * layout loads number_battery.
     */
    @Throws(IOException::class)
    suspend fun appendBatteryIcon(rowX: Int, rowY: Int, preW: Int, preH: Int, dialLayout: DialLayout) {
        val imageFormat = if (dialLayout == DialLayout.Vertical) {
            "RoundDialItem/pointer_battery_%s.png"
        } else {
            "RoundDialItem/number_battery_%s.png"
        }
        // 每个图片都是uint16宽高还有uint32偏移量
        val tableData = ByteArray(7 * 8)
        var bitmap: Bitmap?
        // 拼接7个图标
        for (i in 0 until 7) {
            val startIndex = i * 8
            // seek is the blob offset where this icon's bytes will start; it goes into the table
            // entry for index i.
            val seek = imageData.size
            val filanamePath = String.format(imageFormat, i)
            // Each asset is decoded through the stream opened by use, so the stream is closed even
            // when decoding throws. The !! turns a failed decode into a NullPointerException.
            bitmap = OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }!!
            // Scales each icon to exactly preW by preH. For example, a 40x60 icon with preW 20 and
            // preH 30 gives factors 0.5 and 0.5 and a 20x30 bitmap. Aspect ratio is not kept when
            // the two factors differ.
            if (preW > 0 && preH > 0) {
                // 用目的宽高/原图宽高，等比例 计算出得分比值
                val scaleW: Float = preW / bitmap.width.toFloat()
                val scaleH: Float = preH / bitmap.height.toFloat()
                val widthSex = bitmap.width
                val heightSex = bitmap.height
                val matrix = Matrix() // 矩阵
                matrix.postScale(scaleW, scaleH) // 设置矩阵缩放大小
                // createBitmap needs a width and height above zero, so 1 is passed if a dimension
                // were 0. The last argument, true, asks for filtering while scaling.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, if (widthSex > 0) widthSex else 1, if (heightSex > 0) heightSex else 1, matrix, true) // 生成新的图片
            } else {
                bitmap = null
            }
            // The table records the size of the scaled bitmap, not of the asset.
            val preBitmapWidth = bitmap!!.width
            val preBitmapHeight = bitmap.height
            val temp = imageData
            val rgb: ByteArray
            // For "100" the two arrays from bitmapToBytesFirst and bitmapToBytesSecond are stored
            // back to back. The table offset points at the first array, and the icon occupies the
            // sum of both sizes.
            if (dialType == "100") {
                val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
                val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
                imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(bytes1, 0, imageData, seek, bytes1.size)
                System.arraycopy(bytes2, 0, imageData, seek + bytes1.size, bytes2.size)
            } else if (dialType == "101") {
                // For "101" the icon goes through StorageUtil.convertBitmap with file name
                // "number_battery.bin" and true.
                rgb = StorageUtil.convertBitmap(bitmap, "number_battery.bin", true)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            } else {
                rgb = ByteUtils.bitmapToBytes(bitmap)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            }
            // Each table entry is width low byte, width high byte, height low byte, height high
            // byte, then the 4 bytes of ByteUtils.intToBytes(seek). For example, a width of 300
            // (0x012C) is written as 0x2C, 0x01.
            tableData[startIndex] = (preBitmapWidth and 0xff).toByte()
            tableData[startIndex + 1] = (preBitmapWidth shr 8 and 0xff).toByte()
            tableData[startIndex + 2] = (preBitmapHeight and 0xff).toByte()
            tableData[startIndex + 3] = (preBitmapHeight shr 8 and 0xff).toByte()
            System.arraycopy(ByteUtils.intToBytes(seek), 0, tableData, startIndex + 4, 4)
        }
        // 追加图片表格
        val tableOffset = imageData.size
        // The table is appended only after all seven icons, so tableOffset is the blob size at
        // that moment. Each icon offset stored in the table is smaller than tableOffset.
        var temp = imageData
        imageData = ByteArray(temp.size + tableData.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        System.arraycopy(tableData, 0, imageData, tableOffset, tableData.size)
        // The rect command points at the table, not at an image. The count of 7 in byte 27 tells
        // how many 8-byte entries follow that offset.
        val createdTableItem = DialItemBean(DialItemType.ITEM_TYPE_BAR, tableOffset, rowX, rowY)
        createdTableItem.variableImageCount = 7
        appendRectCommand(createdTableItem, fill = false)
    }


    /**
     * Emits a command with kind byte 0x5 that carries an item type, a position and a colour, with
     * no image offset. The colour is reduced from 24-bit RGB to 16-bit RGB565. All fields not
     * written below stay 0xff.
     */
    fun appendDialCommand(itemType: DialItemType, color: Int, xRaw: Int, yRaw: Int) {
        var x = xRaw
        var y = yRaw
        // On a 228x228 screen every x gets +6 and every y +12; for example, 100,50 is written as
        // 106,62. The position, dial and rect commands shift their top-left point this way, and
        // the rotation command shifts only its centre.
        if (this.width == 228 && this.height == 228) {
            x += 6
            y += 12
        }
        // Prefilling with 0xff is the default for all 48 bytes, so any field a command type does
        // not set reads as 0xff.
        val array = ByteArray(48) { 0xff.toByte() }

        val type = itemType.ordinal

        // 图片类型
        array[0] = 0x5

        // 命令序号
        array[1] = (commandSeq ++).toByte()

        // The item type is written as its enum ordinal in two little-endian bytes;
        // appendRectCommand uses itemType.value instead.
        array[2] = (type and 0xff).toByte()
        array[3] = (type shr 8 and 0xff).toByte()

        // TL:X
        array[4] = (x and 0xff).toByte()
        // Coordinates are 16-bit little-endian, so x values above 65535 or below 0 keep only their
        // low 16 bits.
        array[5] = (x shr 8 and 0xff).toByte()
        // TL:Y
        array[6] = (y and 0xff).toByte()
        array[7] = (y shr 8 and 0xff).toByte()

        array[24] = 0x0

        if (dialType == "100" || dialType == "101") {
            // Byte 26 is 0x01 only for dialType "100" or "101"; for other types it keeps the 0xff
            // fill.
            array[26] = 0x01
        }

        array[28] = 0x0
        // 色彩转换
        val color = ((color shr 19 and 0x1F) shl 11) or ((color shr 10 and 0x3F) shl 5) or (color shr 3 and 0x1F)
        // For example, 0xFF8040 gives red 31 << 11 = 0xF800, green 32 << 5 = 0x0400 and blue 8, so
        // 0xFC08 is stored as 0x08, 0xFC. The top byte of an ARGB int is dropped by the masks. The
        // local color here shadows the parameter.
        array[36] = (color and 0xff).toByte()
        array[37] = (color shr 8 and 0xff).toByte()
        // 追加到命令列表
        val temp = commandBuffer
        commandBuffer = ByteArray(temp.size + array.size)
        System.arraycopy(temp, 0, commandBuffer, 0, temp.size)
        System.arraycopy(array, 0, commandBuffer, temp.size, array.size)
    }

    /**
     * Emits a command with kind byte 0x0 that places one image. It holds the item type ordinal,
     * the top-left position, the display width and height from the item, and the item's
     * startPosition as the image offset in imageData. The background and the pointer centre use
     * this record.
     */
    fun appendPositionCommand(item: DialItemBean, fill: Boolean) {
        var x = item.rowX
        var y = item.rowY
        if (width == 228 && height == 228) {
            x += 6
            y += 12
        }
        val w = item.width
        val h = item.height
        // startPosition must be the blob offset returned by an earlier append, for example
        // imageData.size taken just before the image was copied.
        val zeroPos = item.startPosition
        val array = ByteArray(48) { 0xff.toByte() }
        val t = item.itemType.ordinal

        // 类型
        array[0] = 0x0

        // 命令序号
        array[1] = (commandSeq ++).toByte()

        array[2] = (t and 0xff).toByte()
        array[3] = (t shr 8 and 0xff).toByte()

        // TL:X
        array[4] = (x and 0xff).toByte()
        array[5] = (x shr 8 and 0xff).toByte()
        // TL:Y
        array[6] = (y and 0xff).toByte()
        array[7] = (y shr 8 and 0xff).toByte()
        if (dialType == "100" || dialType == "101") {
            // fill gives -1, stored as 0xff, and otherwise 1. Other dialTypes keep the 0xff fill
            // in either case.
            array[26] = (if (fill) -1 else 1).toByte()
        }
        // 图片显示宽度
        array[28] = (w and 0xff).toByte()
        // Width and height are 16-bit little-endian at bytes 28 to 31, followed at 32 by the four
        // bytes of ByteUtils.intToBytes(zeroPos).
        array[29] = (w shr 8 and 0xff).toByte()
        // 图片显示高度
        array[30] = (h and 0xff).toByte()
        array[31] = (h shr 8 and 0xff).toByte()
        // 图片数据偏移
        System.arraycopy(ByteUtils.intToBytes(zeroPos), 0, array, 32, 4)
        // 追加到命令列表
        val temp = commandBuffer
        // Each command adds exactly 48 bytes; after three commands commandBuffer is 144 bytes
        // long. The whole buffer is reallocated and copied on each append.
        commandBuffer = ByteArray(temp.size + array.size)
        System.arraycopy(temp, 0, commandBuffer, 0, temp.size)
        System.arraycopy(array, 0, commandBuffer, temp.size, array.size)
    }

    /**
     * Emits a command with kind byte 0x2 for a rotating image such as a hand. It holds the item
     * type ordinal, the top-left position, the display width and height, and the image offset. The
     * rotation centre is written at bytes 36 to 39.
     */
    fun appendRotationCommand(item: DialItemBean) {
        val width = item.width
        val height = item.height
        val zeroPos = item.startPosition
        var centerX = item.spinCenterX
        var centerY = item.spinCenterY
        // Only the rotation centre is shifted for 228x228 here; rowX and rowY below are written
        // unshifted. For example, a centre of 114,114 becomes 120,126.
        if (this.width == 228 && this.height == 228) {
            centerX += 6
            centerY += 12
        }
        val array = ByteArray(48) { 0xff.toByte() }
        val itemType = item.itemType.ordinal
        // 类型
        array[0] = 0x2

        // 命令序号
        array[1] = (commandSeq ++).toByte()

        array[2] = (itemType and 0xff).toByte()
        array[3] = (itemType shr 8 and 0xff).toByte()

        // TL:X
        val itemX = item.rowX
        // The top-left point comes straight from item.rowX and item.rowY, which the hand methods
        // take from getPointerLayouts.
        array[4] = (itemX and 0xff).toByte()
        array[5] = (itemX shr 8 and 0xff).toByte()
        // TL:Y
        val itemY = item.rowY
        array[6] = (itemY and 0xff).toByte()
        array[7] = (itemY shr 8 and 0xff).toByte()
        if (dialType == "100" || dialType == "101") {
            array[26] = 0x01
        }
        // 图片显示宽度
        array[28] = (width and 0xff).toByte()
        array[29] = (width shr 8 and 0xff).toByte()
        // 图片显示高度
        array[30] = (height and 0xff).toByte()
        array[31] = (height shr 8 and 0xff).toByte()
        // 图片数据偏移
        System.arraycopy(ByteUtils.intToBytes(zeroPos), 0, array, 32, 4)
        // 旋转中心
        array[36] = (centerX and 0xff).toByte()
        // Centre x and y are 16-bit little-endian, x at bytes 36 and 37 and y at bytes 38 and 39.
        array[37] = (centerX shr 8 and 0xff).toByte()
        array[38] = (centerY and 0xff).toByte()
        array[39] = (centerY shr 8 and 0xff).toByte()

        // 追加到命令列表
        val temp = commandBuffer
        commandBuffer = ByteArray(temp.size + array.size)
        System.arraycopy(temp, 0, commandBuffer, 0, temp.size)
        System.arraycopy(array, 0, commandBuffer, temp.size, array.size)
    }

    /**
     * Emits a command with kind byte 0x1 for an item drawn from a lookup table of several images.
     * It writes the type from itemType.value, the shifted top-left point and the image count. The
     * table offset goes at byte 28, not 32 as in the position command, and an optional reference
     * colour goes at byte 32.
     */
    fun appendRectCommand(item: DialItemBean, fill: Boolean) {
        var pos_x = item.rowX
        var pos_y = item.rowY
        if (this.width == 228 && this.height == 228) {
            pos_x += 6
            pos_y += 12
        }
        val imageCount = item.variableImageCount
        val array = ByteArray(48) { 0xff.toByte() }
        // This record takes itemType.value, while the other command methods take the ordinal; the
        // two can differ.
        val type = item.itemType.value
        // 图片类型
        array[0] = 0x1
        // 命令序号
        array[1] = (commandSeq ++).toByte()

        array[2] = (type and 0xff).toByte()
        array[3] = (type shr 8 and 0xff).toByte()

        // TL:X
        array[4] = (pos_x and 0xff).toByte()
        array[5] = (pos_x shr 8 and 0xff).toByte()
        // TL:Y
        array[6] = (pos_y and 0xff).toByte()
        array[7] = (pos_y shr 8 and 0xff).toByte()
        if (dialType == "100" || dialType == "101") {
            // fill gives 2 and otherwise 1, only for dialType "100" or "101".
            array[26] = (if (fill) 2 else 1).toByte()
        }
        // The count is a single byte, such as 7 for battery icons, 17 for the number table or 4
        // for weather icons.
        array[27] = imageCount.toByte()
        // item.startPosition here is the offset of the 8-byte-per-image table in imageData, not of
        // a single image.
        System.arraycopy(ByteUtils.intToBytes(item.startPosition), 0, array, 28, 4)

        // 指定参考色彩
        val referColor = item.textColor
        // A textColor of 0 counts as unset and leaves bytes 32 and 33 at 0xff.
        if (referColor != 0) {
            array[32] = (referColor and 0x00ff).toByte()
            // toByte keeps only the low 8 bits, so referColor shr 8 yields the second byte without
            // a mask; for example, 0xF800 gives 0xF8.
            array[33] = (referColor shr 8).toByte()
        }

        // 追加到命令列表
        val temp = commandBuffer
        commandBuffer = ByteArray(temp.size + array.size)
        System.arraycopy(temp, 0, commandBuffer, 0, temp.size)
        System.arraycopy(array, 0, commandBuffer, temp.size, array.size)
    }

    /**
     * Appends the two temperature-unit icons, entry 0 from temp_unit_c and entry 1 from
     * temp_unit_f. It then appends a 16-byte table and one rect command of type
     * ITEM_TYPE_TEMP_UNIT with count 2. Each icon is scaled first and then passed to
     * Logger2.rotateBitmap when ceilPoint is not 0.
     */
    @Throws(IOException::class)
    suspend fun appendTempUnitIcons(rowX: Int, rowY: Int, preW: Int, preH: Int, ceilPoint: Int) {
        val asset_file = arrayOf("dialItem/temp_unit_c.png","dialItem/temp_unit_f.png")
        // 每个图片都是uint16宽高还有uint32偏移量
        val tableData = ByteArray(2 * 8)
        var bitmap: Bitmap?
        // 拼接2个图标
        for (i in 0 until 2) {
            val startIndex = i * 8
            val seek = imageData.size
            bitmap = OSportApplication.appContextHolder.appContext.assets.open(asset_file[i]).use { BitmapFactory.decodeStream(it) }!!
            if (preW > 0 && preH > 0) {
                // 用目的宽高/原图宽高，等比例 计算出得分比值
                val scaleW: Float = preW / bitmap.width.toFloat()
                val scaleH: Float = preH / bitmap.height.toFloat()
                val widthSex = bitmap.width
                val heightSex = bitmap.height
                val matrix = Matrix() // 矩阵
                matrix.postScale(scaleW, scaleH) // 设置矩阵缩放大小
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, if (widthSex > 0) widthSex else 1, if (heightSex > 0) heightSex else 1, matrix, true) // 生成新的图片
            } else {
                bitmap = null
            }
            if (ceilPoint != 0) {
                // The rotation runs after scaling, so the width and height written to the table
                // are those of the bitmap returned by Logger2.rotateBitmap and may differ from
                // preW and preH.
                bitmap = Logger2.rotateBitmap(bitmap, ceilPoint)
            }
            val preBitmapWidth = bitmap!!.width
            val preBitmapHeight = bitmap.height
            val temp = imageData
            val rgb: ByteArray
            if (dialType == "100") {
                val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
                val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
                imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(bytes1, 0, imageData, seek, bytes1.size)
                System.arraycopy(bytes2, 0, imageData, seek + bytes1.size, bytes2.size)
            } else if (dialType == "101") {
                // For "101" the icon goes through StorageUtil.convertBitmap with "temp_unit.bin"
                // and true.
                rgb = StorageUtil.convertBitmap(bitmap, "temp_unit.bin", true)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            } else {
                rgb = ByteUtils.bitmapToBytes(bitmap)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            }
            tableData[startIndex] = (preBitmapWidth and 0xff).toByte()
            tableData[startIndex + 1] = (preBitmapWidth shr 8 and 0xff).toByte()
            tableData[startIndex + 2] = (preBitmapHeight and 0xff).toByte()
            tableData[startIndex + 3] = (preBitmapHeight shr 8 and 0xff).toByte()
            System.arraycopy(ByteUtils.intToBytes(seek), 0, tableData, startIndex + 4, 4)
        }
        // 追加图片表格
        val tableOffset = imageData.size
        // The table follows both icons, and the rect command below points at it with a count of 2.
        val temp = imageData
        imageData = ByteArray(temp.size + tableData.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        System.arraycopy(tableData, 0, imageData, tableOffset, tableData.size)
        val createdTableItem = DialItemBean(DialItemType.ITEM_TYPE_TEMP_UNIT, tableOffset, rowX, rowY)
        createdTableItem.variableImageCount = 2
        appendRectCommand(createdTableItem, fill = false)
    }

    /**
     * Adds a rect command that reuses the number table built by appendNumberImages. It gives the
     * table a new item type and position, with an image count of 17, so several items can share
     * one set of digit images.
     */
    @Throws(Exception::class)
    fun appendCustomImageItem(itemType: DialItemType, x: Int, y: Int) {
        // dialNumberOffset stays 0 until appendNumberImages runs. A real table offset is never 0
        // because imageData always begins with the 64-byte head, so 0 reliably means not set and
        // the call throws.
        if (dialNumberOffset == 0) {
            throw Exception("未设置数字表盘可变图片‘时’或‘分’")
        }
        /**
         * 之前已经合成了数字表盘的数据
         */
        val r = DialItemBean(itemType, dialNumberOffset, x, y)
        r.variableImageCount = 17
        appendRectCommand(r, fill = false)
    }

    /**
     * 主表盘 阶段0 增加数字表盘
     * @param ceilPoint Int
     * @param preW Int
     * @param preH Int
     */
    @Throws(IOException::class)
    suspend fun appendNumberImages(ceilPoint: Int, preW: Int, preH: Int) {
        // Marks the digit stage and appends ten digit images from number_0 to number_9. It then
        // appends a 17-entry table for them but emits no command; appendCustomImageItem later
        // points rect commands at this table.
        stage = 0
        // 每个图片都是uint16宽高还有uint32偏移量
        val tableData = ByteArray(8 * 17) { 0xff.toByte() }
        // 始终写入主数字表格
        val useAltTable = false

        // The table has room for 17 entries and is prefilled with 0xff. Only entries 0 to 9 are
        // filled below, so entries 10 to 16 stay all 0xff in the blob.
        var bitmap: Bitmap?
        // 拼接10个数字
        for (i in 0 until 10) {
            val startIndex = i * 8
            val seek = imageData.size
            val filanamePath = String.format("dialItem/number_%s.png", i)
            bitmap = OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }
            // Here the rotation runs before scaling, so preW and preH are the final stored size.
            // appendTempUnitIcons uses the opposite order.
            if (ceilPoint != 0) {
                bitmap = Logger2.rotateBitmap(bitmap, ceilPoint)
            }
            if (preW > 0 && preH > 0) {
                // 用目的宽高/原图宽高，等比例 计算出得分比值
                val scaleW: Float = preW / bitmap!!.width.toFloat()
                val scaleH: Float = preH / bitmap.height.toFloat()
                val widthSex = bitmap.width
                val heightSex = bitmap.height
                val matrix = Matrix() // 矩阵
                matrix.postScale(scaleW, scaleH) // 设置矩阵缩放大小
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, if (widthSex > 0) widthSex else 1, if (heightSex > 0) heightSex else 1, matrix, true) // 生成新的图片
            } else {
                bitmap = null
            }
            val preBitmapWidth = bitmap!!.width
            val preBitmapHeight = bitmap.height
            val temp = imageData
            val rgb: ByteArray
            if (dialType == "100") {
                val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
                val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
                imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(bytes1, 0, imageData, seek, bytes1.size)
                System.arraycopy(bytes2, 0, imageData, seek + bytes1.size, bytes2.size)
            } else if (dialType == "101") {
                // For "101" each digit goes through StorageUtil.convertBitmap with "number.bin"
                // and true.
                rgb = StorageUtil.convertBitmap(bitmap, "number.bin", true)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            } else {
                rgb = ByteUtils.bitmapToBytes(bitmap)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            }
            tableData[startIndex] = (preBitmapWidth and 0xff).toByte()
            tableData[startIndex + 1] = (preBitmapWidth shr 8 and 0xff).toByte()
            tableData[startIndex + 2] = (preBitmapHeight and 0xff).toByte()
            tableData[startIndex + 3] = (preBitmapHeight shr 8 and 0xff).toByte()
            System.arraycopy(ByteUtils.intToBytes(seek), 0, tableData, startIndex + 4, 4)
        }

        // 追加图片表格
        val tableOffset = imageData.size
        // useAltTable is false, so the table is copied into numberTable and its offset is recorded
        // in dialNumberOffset for appendCustomImageItem.
        if (useAltTable) {
            System.arraycopy(tableData, 0, numberTableAlt, 0, tableData.size)
        } else {
            System.arraycopy(tableData, 0, numberTable, 0, tableData.size)
            dialNumberOffset = tableOffset
        }
        val temp = imageData
        imageData = ByteArray(temp.size + tableData.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        // The same 136 bytes are appended to imageData at tableOffset, just after digit 9.
        System.arraycopy(tableData, 0, imageData, tableOffset, tableData.size)
    }

    /**
     * 加载数字图片并写入数字表格
     * @param ceilPoint Int
     * @param preW Int
     * @param preH Int
     */
    @Throws(IOException::class)
    fun loadNumberImages(ceilPoint: Int, preW: Int, preH: Int) {
        // 每个图片都是uint16宽高还有uint32偏移量
        val tableData = ByteArray(8 * 17) { 0xff.toByte() }
        // Uses the same digit assets and table layout as appendNumberImages, with three
        // differences. Every image is encoded with ByteUtils.bitmapToBytesSecond whatever the
        // dialType, the table offset is kept in timeDataOffset, and stage is left unchanged. No
        // command is emitted.
        var bitmap: Bitmap?
        // 拼接10个数字
        for (i in 0 until 10) {
            val startIndex = i * 8
            val seek = imageData.size
            val filanamePath = String.format("dialItem/number_%s.png", i)
            bitmap = OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }
            if (ceilPoint != 0) {
                bitmap = Logger2.rotateBitmap(bitmap, ceilPoint)
            }
            if (preW > 0 && preH > 0) {
                // 用目的宽高/原图宽高，等比例 计算出得分比值
                val scaleW: Float = preW / bitmap!!.width.toFloat()
                val scaleH: Float = preH / bitmap.height.toFloat()
                val widthSex = bitmap.width
                val heightSex = bitmap.height
                val matrix = Matrix() // 矩阵
                matrix.postScale(scaleW, scaleH) // 设置矩阵缩放大小
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, if (widthSex > 0) widthSex else 1, if (heightSex > 0) heightSex else 1, matrix, true) // 生成新的图片
            } else {
                bitmap = null
            }
            val preBitmapWidth = bitmap!!.width
            val preBitmapHeight = bitmap.height
            val temp = imageData
            // Only the second array is stored here, so each digit takes bitmapToBytesSecond's
            // size; for "100" images the other methods store both arrays.
            val rgb = ByteUtils.bitmapToBytesSecond(bitmap)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            tableData[startIndex] = (preBitmapWidth and 0xff).toByte()
            tableData[startIndex + 1] = (preBitmapWidth shr 8 and 0xff).toByte()
            tableData[startIndex + 2] = (preBitmapHeight and 0xff).toByte()
            tableData[startIndex + 3] = (preBitmapHeight shr 8 and 0xff).toByte()
            System.arraycopy(ByteUtils.intToBytes(seek), 0, tableData, startIndex + 4, 4)
        }

        // 追加图片表格
        val tableOffset = imageData.size
        // The offset is saved before the table is copied, so it points at the first entry; entries
        // 10 to 16 stay 0xff as in appendNumberImages.
        timeDataOffset = tableOffset
        val temp = imageData
        imageData = ByteArray(temp.size + tableData.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        System.arraycopy(tableData, 0, imageData, tableOffset, tableData.size)
    }

    /**
     * 中央点圆圈背景图
     */
    @Throws(IOException::class)
    suspend fun appendPointerCenter(pattern: Int) {
        // Appends the centre-cap image for the given pattern and a position command placed at
        // centerRowX and centerRowY from the layout table. appendSecondHand calls this after its
        // own rotation command.
        stage = 1
        // Layout and asset share the pattern index, so the same pattern must be used for the hands
        // and the centre on one dial.
        val dialPointerData: DialPointerBean = getPointerLayouts()[pattern]
        val centerX = dialPointerData.centerRowX
        val centerY = dialPointerData.centerRowY
        // The asset folder and suffix follow the screen size in the same order of checks as the
        // hand methods. Sizes matching no branch use the "_228" asset.
        val pattern_prefix = if (width == 360 && height == 360 || width == 338 && height == 338 || width == 340 && height == 340) {
            "RoundDialItem/pointer_center_%s.png"
        } else if (width == 240 && height == 240) {
            "dialItem/pointer_center_%s.png"
        } else if (width == 172 && height == 320 || width == 194 && height == 368) {
            "dialItem/pointer_center_%s_172_320.png"
        } else if (width == 240 && height == 280 || width == 240 && height == 286 || height == 284 || height == 296) {
            "dialItem/pointer_center_%s.png"
        } else if (width == 410 && height == 502) {
            "dialItem/pointer_center_410_502_%s.png"
        } else if (width == 320 && height == 386 || width == 320 && height == 385) {
            "dialItem/pointer_center_%s_320_385.png"
        } else if (width == 312 && height == 312) {
            "RoundDialItem/pointer_center_312_%s.png"
        } else if (width == 466 && height == 466 || width == 480 && height == 480) {
            "RoundDialItem/pointer_center_466_%s.png"
        } else if (width == 390 && height == 390) {
            "RoundDialItem/pointer_center_390_%s.png"
        } else if (width == 390 && height == 450) {
            "dialItem/pointer_center_%s_390_450.png"
        } else {
            "RoundDialItem/pointer_center_228_%s.png"
        }
        // Asset files are numbered from 1, so pattern 0 loads "..._1.png"; for example, 360x360
        // with pattern 2 loads RoundDialItem/pointer_center_3.png.
        val filanamePath = String.format(pattern_prefix, pattern + 1)
        // pos is read before the copy, so it is the offset where the centre image starts and what
        // the command will carry.
        val pos = imageData.size
        val bitmap = OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }
        val dWidth = bitmap.width
        val dHeight = bitmap.height
        val temp = imageData
        val rgb: ByteArray
        if (dialType == "100") {
            val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
            val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
            imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(bytes1, 0, imageData, pos, bytes1.size)
            System.arraycopy(bytes2, 0, imageData, pos + bytes1.size, bytes2.size)
        } else if (dialType == "101") {
            // For "101" the image goes through StorageUtil.convertBitmap with "pointer_center.bin"
            // and true.
            rgb = StorageUtil.convertBitmap(bitmap, "pointer_center.bin", true)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        } else {
            rgb = ByteUtils.bitmapToBytes(bitmap)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        }
        // The centre is placed by its top-left point, taken from the layout table, with the
        // asset's own width and height; no scaling is done.
        val centerDial = DialItemBean(DialItemType.ITEM_TYPE_NONE, pos, centerX, centerY)
        centerDial.width = dWidth
        centerDial.height = dHeight
        appendPositionCommand(centerDial, fill = false)
    }

    /**
     * 时针
     */
    @Throws(IOException::class)
    suspend fun appendHourHand(pattern: Int) {
        // Appends the hour-hand image and a rotation command of type ITEM_TYPE_ROT_HOUR. The
        // top-left point comes from hourRowX and hourRowY of the chosen layout, and the rotation
        // centre is the middle of the screen.
        stage = 1
        val dialPointerData: DialPointerBean = getPointerLayouts()[pattern]
        val x = dialPointerData.hourRowX
        val y = dialPointerData.hourRowY
        // Integer division gives the screen middle; for example, 240x280 gives a centre of
        // 120,140, and an odd width such as 171 would give 85.
        val centerX = width / 2
        val centerY = height / 2
        val pattern_prefix =
            if (width == 360 && height == 360 || width == 338 && height == 338 || width == 340 && height == 340) {
                "RoundDialItem/pointer_hour_hand_%s.png"
            } else if (width == 240 && height == 240) {
                "dialItem/pointer_hour_hand_%s.png"
            } else if (width == 172 && height == 320 || width == 194 && height == 368) {
                "dialItem/pointer_hour_hand_%s_172_320.png"
            } else if (width == 240 && height == 280 || width == 240 && height == 286 || height == 284 || height == 296) {
                "dialItem/pointer_hour_hand_%s.png"
            } else if (width == 410 && height == 502) {
                "dialItem/pointer_hour_hand_410_502_%s.png"
            } else if (width == 320 && height == 386 || width == 320 && height == 385) {
                "dialItem/pointer_hour_hand_%s_320_385.png"
            } else if (width == 312 && height == 312) {
                "RoundDialItem/pointer_hour_hand_312_%s.png"
            } else if (width == 466 && height == 466 || width == 480 && height == 480) {
                "RoundDialItem/pointer_hour_hand_466_%s.png"
            } else if (width == 390 && height == 390) {
                "RoundDialItem/pointer_hour_hand_390_%s.png"
            } else if (width == 390 && height == 450) {
                "dialItem/pointer_hour_%s_390_450.png"
            } else {
                "RoundDialItem/pointer_hour_hand_228_%s.png"
            }
        // As with the centre cap, the asset number is pattern + 1, so patterns 0 to 5 load files 1
        // to 6.
        val filanamePath = String.format(pattern_prefix, pattern + 1)
        val pos = imageData.size
        val bitmap =
            OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }
        val dWidth = bitmap.width
        val dHeight = bitmap.height
        val temp = imageData
        val rgb: ByteArray
        if (dialType == "100") {
            val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
            val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
            imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(bytes1, 0, imageData, pos, bytes1.size)
            System.arraycopy(bytes2, 0, imageData, pos + bytes1.size, bytes2.size)
        } else if (dialType == "101") {
            // For "101" the hand goes through StorageUtil.convertBitmap with "pointer_hour.bin"
            // and true.
            rgb = StorageUtil.convertBitmap(bitmap, "pointer_hour.bin", true)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        } else {
            rgb = ByteUtils.bitmapToBytes(bitmap)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        }
        // The hand keeps its asset size, and the rotation command carries both the top-left point
        // and the screen-middle centre.
        val hourHand = DialItemBean(DialItemType.ITEM_TYPE_ROT_HOUR, pos, x, y)
        hourHand.width = dWidth
        hourHand.height = dHeight
        hourHand.spinCenterX = centerX
        hourHand.spinCenterY = centerY
        appendRotationCommand(hourHand)
    }

    /**
     * 分针
     */
    @Throws(IOException::class)
    suspend fun appendMinuteHand(pattern: Int) {
        // Same steps as appendHourHand, with minuteRowX and minuteRowY, the minute-hand assets and
        // type ITEM_TYPE_ROT_MIN.
        stage = 1
        val dialPointerData: DialPointerBean = getPointerLayouts()[pattern]
        val x = dialPointerData.minuteRowX
        val y = dialPointerData.minuteRowY
        val centerX = width / 2
        // On a 228x228 screen the centre is 114,114 here, and appendRotationCommand writes it as
        // 120,126.
        val centerY = height / 2
        val pattern_prefix =
            if (width == 360 && height == 360 || width == 338 && height == 338 || width == 340 && height == 340) {
                "RoundDialItem/pointer_minute_hand_%s.png"
            } else if (width == 240 && height == 240) {
                "dialItem/pointer_minute_hand_%s.png"
            } else if (width == 172 && height == 320 || width == 194 && height == 368) {
                "dialItem/pointer_minute_hand_%s_172_320.png"
            } else if (width == 240 && height == 280 || width == 240 && height == 286 || height == 284 || height == 296) {
                "dialItem/pointer_minute_hand_%s.png"
            } else if (width == 410 && height == 502) {
                "dialItem/pointer_minute_hand_410_502_%s.png"
            } else if (width == 320 && height == 386 || width == 320 && height == 385) {
                "dialItem/pointer_minute_hand_%s_320_385.png"
            } else if (width == 312 && height == 312) {
                "RoundDialItem/pointer_minute_hand_312_%s.png"
            } else if (width == 466 && height == 466 || width == 480 && height == 480) {
                "RoundDialItem/pointer_minute_hand_466_%s.png"
            } else if (width == 390 && height == 390) {
                "RoundDialItem/pointer_minute_hand_390_%s.png"
            } else if (width == 390 && height == 450) {
                "dialItem/pointer_minute_%s_390_450.png"
            } else {
                "RoundDialItem/pointer_minute_hand_228_%s.png"
            }
        val filanamePath = String.format(pattern_prefix, pattern + 1)
        val pos = imageData.size
        val bitmap = OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }
        val dWidth = bitmap.width
        val dHeight = bitmap.height
        val temp = imageData
        val rgb: ByteArray
        if (dialType == "100") {
            val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
            val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
            imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(bytes1, 0, imageData, pos, bytes1.size)
            System.arraycopy(bytes2, 0, imageData, pos + bytes1.size, bytes2.size)
        } else if (dialType == "101") {
            // For "101" the hand goes through StorageUtil.convertBitmap with "pointer_minute.bin"
            // and true.
            rgb = StorageUtil.convertBitmap(bitmap, "pointer_minute.bin", true)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        } else {
            rgb = ByteUtils.bitmapToBytes(bitmap)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        }
        // The command is added after the hour hand's only if the caller calls the methods in that
        // order; nothing here enforces it.
        val minuteHand = DialItemBean(DialItemType.ITEM_TYPE_ROT_MIN, pos, x, y)
        minuteHand.width = dWidth
        minuteHand.height = dHeight
        minuteHand.spinCenterX = centerX
        minuteHand.spinCenterY = centerY
        appendRotationCommand(minuteHand)
    }

    /**
     * 秒针
     */
    @Throws(IOException::class)
    suspend fun appendSecondHand(pattern: Int, ceilPoint: Int) {
        // Same steps as the other hands, with secondRowX and secondRowY and type
        // ITEM_TYPE_ROT_SEC. When ceilPoint is not 0, the image first goes through
        // Logger2.rotateBitmap and the recorded size is that of the result. The centre cap is then
        // appended as well.
        stage = 1
        val dialPointerData: DialPointerBean = getPointerLayouts()[pattern]
        val x = dialPointerData.secondRowX
        val y = dialPointerData.secondRowY
        val centerX = width / 2
        val centerY = height / 2
        // In this chain the 390x450 check comes before the 312, 466/480 and 390x390 checks, unlike
        // the hour and minute methods; no size matches more than one of these branches, so the
        // chosen asset is the same.
        val pattern_prefix =
            if (width == 360 && height == 360 || width == 338 && height == 338 || width == 340 && height == 340) {
                "RoundDialItem/pointer_second_hand_%s.png"
            } else if (width == 240 && height == 240) {
                "dialItem/pointer_second_hand_%s.png"
            } else if (width == 172 && height == 320 || width == 194 && height == 368) {
                "dialItem/pointer_second_hand_%s_172_320.png"
            } else if (width == 240 && height == 280 || width == 240 && height == 286 || height == 284 || height == 296) {
                "dialItem/pointer_second_hand_%s.png"
            } else if (width == 410 && height == 502) {
                "dialItem/pointer_second_hand_410_502_%s.png"
            } else if (width == 320 && height == 386 || width == 320 && height == 385) {
                "dialItem/pointer_second_hand_%s_320_385.png"
            } else if (width == 390 && height == 450) {
                "dialItem/pointer_second_%s_390_450.png"
            } else if (width == 312 && height == 312) {
                "RoundDialItem/pointer_second_hand_312_%s.png"
            } else if (width == 466 && height == 466 || width == 480 && height == 480) {
                "RoundDialItem/pointer_second_hand_466_%s.png"
            } else if (width == 390 && height == 390) {
                "RoundDialItem/pointer_second_hand_390_%s.png"
            } else {
                "RoundDialItem/pointer_second_hand_228_%s.png"
            }
        val filanamePath = String.format(pattern_prefix, pattern + 1)
        val pos = imageData.size
        var bitmap =
            OSportApplication.appContextHolder.appContext.assets.open(filanamePath).use { BitmapFactory.decodeStream(it) }
        if (ceilPoint != 0) {
            // Only the second hand applies ceilPoint; the hour and minute hands are used as
            // decoded.
            bitmap = Logger2.rotateBitmap(bitmap, ceilPoint)
        }
        val dWidth = bitmap.width
        val dHeight = bitmap.height
        val temp = imageData
        val rgb: ByteArray
        if (dialType == "100") {
            val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
            val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
            imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(bytes1, 0, imageData, pos, bytes1.size)
            System.arraycopy(bytes2, 0, imageData, pos + bytes1.size, bytes2.size)
        } else if (dialType == "101") {
            // For "101" the hand goes through StorageUtil.convertBitmap with "pointer_second.bin"
            // and true.
            rgb = StorageUtil.convertBitmap(bitmap, "pointer_second.bin", true)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        } else {
            rgb = ByteUtils.bitmapToBytes(bitmap)
            imageData = ByteArray(temp.size + rgb.size)
            System.arraycopy(temp, 0, imageData, 0, temp.size)
            System.arraycopy(rgb, 0, imageData, pos, rgb.size)
        }
        // The variable is named hourHand but holds the second-hand item of type ITEM_TYPE_ROT_SEC.
        val hourHand = DialItemBean(DialItemType.ITEM_TYPE_ROT_SEC, pos, x, y)
        hourHand.width = dWidth
        hourHand.height = dHeight
        hourHand.spinCenterX = centerX
        hourHand.spinCenterY = centerY
        appendRotationCommand(hourHand)
        // The centre image and its position command follow the second hand's, so calling
        // appendPointerCenter separately as well would add a second cap.
        appendPointerCenter(pattern)
    }

    /**
     * Appends four weather icons at table entries 0 to 3 in the order sunny, cloudy, rain, snow.
     * It then appends a 32-byte table and one rect command of type ITEM_TYPE_WEATHER_ICON with
     * count 4, placed at rowX and rowY.
     */
    @Throws(IOException::class)
    suspend fun appendWeatherIcons(rowX: Int, rowY: Int, preW: Int, preH: Int) {
        val asset_file = arrayOf(
            "RoundDialItem/weather_sunny.png",
            "RoundDialItem/weather_cloudy.png",
            "RoundDialItem/weather_rain.png",
            "RoundDialItem/weather_snow.png"
        )
        // 每个图片都是uint16宽高还有uint32偏移量
        val tableData = ByteArray(4 * 8)
        var bitmap: Bitmap?
        // 拼接4个图标
        for (i in 0 until 4) {
            val startIndex = i * 8
            val seek = imageData.size
            bitmap = OSportApplication.appContextHolder.appContext.assets.open(asset_file[i]).use { BitmapFactory.decodeStream(it) }!!
            // As with the other icon sets, each image is stretched to exactly preW by preH; for
            // example, a 64x64 icon with preW 32 and preH 32 gives factors of 0.5.
            if (preW > 0 && preH > 0) {
                // 用目的宽高/原图宽高，等比例 计算出得分比值
                val scaleW: Float = preW / bitmap.width.toFloat()
                val scaleH: Float = preH / bitmap.height.toFloat()
                val widthSex = bitmap.width
                val heightSex = bitmap.height
                val matrix = Matrix() // 矩阵
                matrix.postScale(scaleW, scaleH) // 设置矩阵缩放大小
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, if (widthSex > 0) widthSex else 1, if (heightSex > 0) heightSex else 1, matrix, true) // 生成新的图片
            } else {
                bitmap = null
            }
            val preBitmapWidth = bitmap!!.width
            val preBitmapHeight = bitmap.height
            val temp = imageData
            val rgb: ByteArray
            if (dialType == "100") {
                val bytes1 = ByteUtils.bitmapToBytesFirst(bitmap)
                val bytes2 = ByteUtils.bitmapToBytesSecond(bitmap)
                imageData = ByteArray(temp.size + bytes1.size + bytes2.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(bytes1, 0, imageData, seek, bytes1.size)
                System.arraycopy(bytes2, 0, imageData, seek + bytes1.size, bytes2.size)
            } else if (dialType == "101") {
                // For "101" each icon goes through StorageUtil.convertBitmap with "weather.bin"
                // and true.
                rgb = StorageUtil.convertBitmap(bitmap, "weather.bin", true)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            } else {
                rgb = ByteUtils.bitmapToBytes(bitmap)
                imageData = ByteArray(temp.size + rgb.size)
                System.arraycopy(temp, 0, imageData, 0, temp.size)
                System.arraycopy(rgb, 0, imageData, seek, rgb.size)
            }
            tableData[startIndex] = (preBitmapWidth and 0xff).toByte()
            tableData[startIndex + 1] = (preBitmapWidth shr 8 and 0xff).toByte()
            tableData[startIndex + 2] = (preBitmapHeight and 0xff).toByte()
            tableData[startIndex + 3] = (preBitmapHeight shr 8 and 0xff).toByte()
            System.arraycopy(ByteUtils.intToBytes(seek), 0, tableData, startIndex + 4, 4)
        }
        // 追加图片表格
        val tableOffset = imageData.size
        // The table follows the last icon, so its offset is greater than every icon offset it
        // lists.
        var temp = imageData
        imageData = ByteArray(temp.size + tableData.size)
        System.arraycopy(temp, 0, imageData, 0, temp.size)
        System.arraycopy(tableData, 0, imageData, tableOffset, tableData.size)
        val createdTableItem = DialItemBean(DialItemType.ITEM_TYPE_WEATHER_ICON, tableOffset, rowX, rowY)
        // The count must match the four table entries written above, because the command gives the
        // device no other length for the table.
        createdTableItem.variableImageCount = 4
        appendRectCommand(createdTableItem, fill = false)
    }

}
