package items

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of the device selection list: a header (type 0) or a group of devices (type 1). */
class DeviceItem(override val itemType: Int) : MultiItemEntity
