package listener

import com.dradanor.orunningplus.utils.LogUtil
import com.evmero.protocol.listener.data.IECGReadDataListener

/** Listener of the Evmero watch's ECG record read (EvmeroManager.requestECG): logs what was read. */
class EcgDataListener : IECGReadDataListener {

    override fun readDataFinish(resultList: MutableList<Any?>) {
        LogUtil.d("返回ECG数据：${resultList.size} records")
    }

    override fun readDiagnosisDataFinish(resultList: MutableList<Any?>) {
        LogUtil.d("返回ECG诊断数据：${resultList.size} records")
    }
}
