// Stand-in for the SmartRefreshLayout library (com.scwang.smart.refresh), whose served builds need
// the old support library: only the members this app calls, under the names its build gave them.
package refresh

typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias RefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias RefreshCallback = com.scwang.smart.refresh.layout.listener.OnRefreshListener
