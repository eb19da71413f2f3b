package protocol

/**
 * The sedentary reminder setting as the watch reports it (SaveRemindFromDeviceBlock): its raw
 * payload, whose first byte holds the flags (bit 1 on); null when the watch reported none.
 */
class RemindSettingPacket(@JvmField val data: ByteArray?)
