// Adapter: R8-renamed ll.l0_2 is io.grpc.ManagedChannel.
package ll

typealias l0_2 = io.grpc.ManagedChannel
