/*
 * Client and server bindings for the unary RPC service auth.v1.AuthService, in the form of the other
 * service classes: one cached MethodDescriptor per method, an async stub over a Channel, and a
 * server base class whose bindService routes each call to its handler.
 */
package auth.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class AuthServiceGrpc {

  private AuthServiceGrpc() {}

  public static final String SERVICE_NAME = "auth.v1.AuthService";

  private static volatile io.grpc.MethodDescriptor<auth.v1.Service.FirebaseLoginRequest,
      auth.v1.Service.FirebaseLoginResponse> getFirebaseLoginMethod;

  /**
   * Returns the shared FirebaseLogin descriptor, built once under the class monitor.
   */
  public static io.grpc.MethodDescriptor<auth.v1.Service.FirebaseLoginRequest,
      auth.v1.Service.FirebaseLoginResponse> getFirebaseLoginMethod() {
    io.grpc.MethodDescriptor<auth.v1.Service.FirebaseLoginRequest, auth.v1.Service.FirebaseLoginResponse> getFirebaseLoginMethod;
    if ((getFirebaseLoginMethod = AuthServiceGrpc.getFirebaseLoginMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((getFirebaseLoginMethod = AuthServiceGrpc.getFirebaseLoginMethod) == null) {
          AuthServiceGrpc.getFirebaseLoginMethod = getFirebaseLoginMethod =
              io.grpc.MethodDescriptor.<auth.v1.Service.FirebaseLoginRequest, auth.v1.Service.FirebaseLoginResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "FirebaseLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  auth.v1.Service.FirebaseLoginRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  auth.v1.Service.FirebaseLoginResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFirebaseLoginMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub>() {
        @java.lang.Override
        public AuthServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuthServiceStub(channel, callOptions);
        }
      };
    return AuthServiceStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: a handler left alone fails its call with status UNIMPLEMENTED.
   */
  public static abstract class AuthServiceImplBase {

    public void firebaseLogin(auth.v1.Service.FirebaseLoginRequest request,
        io.grpc.stub.StreamObserver<auth.v1.Service.FirebaseLoginResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFirebaseLoginMethod(), responseObserver);
    }

    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
          .addMethod(getFirebaseLoginMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(this::firebaseLogin))
          .build();
    }
  }

  /**
   * Async stub: each call hands its response, or its error, to the observer passed in.
   */
  public static final class AuthServiceStub
      extends io.grpc.stub.AbstractAsyncStub<AuthServiceStub> {
    private AuthServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuthServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceStub(channel, callOptions);
    }

    public void firebaseLogin(auth.v1.Service.FirebaseLoginRequest request,
        io.grpc.stub.StreamObserver<auth.v1.Service.FirebaseLoginResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFirebaseLoginMethod(), getCallOptions()), request, responseObserver);
    }
  }
}
