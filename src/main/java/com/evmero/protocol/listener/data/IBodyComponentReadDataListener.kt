/*
 * Delivers the whole list of body component records once a data read finishes.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

import com.evmero.protocol.model.datas.BodyComponent

interface IBodyComponentReadDataListener : IListener {
    fun readBodyComponentDataFinish(bodyComponentList: List<BodyComponent>)
}
