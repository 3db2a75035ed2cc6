// Stand-in: R8-renamed holder type of AppSupport.sharedHolder; nothing reads a member of it.
package b2

class c_2
