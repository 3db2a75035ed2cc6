// Adapter: R8-renamed coil.transform.Transformation.
package z6

typealias a_2 = coil.transform.Transformation
