/*
 * Declares the client and server plumbing for a gRPC service of seven unary calls whose request
 * and response messages, held in Service, are marshalled with protobuf lite. Each call's
 * MethodDescriptor is built on first demand under the class monitor and kept in a volatile static
 * field, and getServiceDescriptor gathers all seven. The blocking, future and observer stubs
 * differ only in how a result reaches the caller, and each opens a new call per request from the
 * shared descriptor. On the server, bindService pairs each descriptor with a MethodHandlers
 * holding a method id, which routes requests to the matching ProfileServiceImplBase override.
 */
package profile.v1;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

import io.grpc.protobuf.lite.ProtoLiteUtils;

import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Holder for the method descriptors, the service descriptor and the stub factories of
 * profile.v1.ProfileService. All of its state is static and built lazily on first use.
 */
public final class ProfileServiceGrpc {
    /**
     * Each method id picks its branch in MethodHandlers.invoke and is the value passed for that
     * method in bindService, so an id must stay equal to its switch case. Ids 0 to 6 also follow
     * the order in which getServiceDescriptor adds the methods.
     */
    private static final int METHODID_CREATE_CONSENTS = 5;
    /**
     * The order of these declarations carries no meaning; only the values tie a method to its
     * switch case. Two ids sharing a value would make duplicate case labels in invoke, which does
     * not compile.
     */
    private static final int METHODID_GET_CONSENTS = 4;
    private static final int METHODID_GET_PERSONAL_PROFILE = 0;
    private static final int METHODID_GET_STATUS = 3;
    private static final int METHODID_REMOVE_PERSONAL_DATA = 2;
    private static final int METHODID_RESTORE_SUBSCRIPTION = 6;
    private static final int METHODID_UPDATE_PERSONAL_PROFILE = 1;
    /**
     * Each full method name is this string, a slash and the method name, for example
     * profile.v1.ProfileService/GetStatus. Client and server must agree on it exactly for a call
     * to be routed.
     */
    public static final String SERVICE_NAME = "profile.v1.ProfileService";
    /**
     * There are seven cache fields, one per method. Each is written once inside its own getter
     * under the class monitor, and no other code reads or writes it directly.
     */
    private static volatile MethodDescriptor<Service.CreateConsentsRequest, Service.CreateConsentsResponse> getCreateConsentsMethod;
    private static volatile MethodDescriptor<Service.GetConsentsRequest, Service.GetConsentsResponse> getGetConsentsMethod;
    private static volatile MethodDescriptor<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse> getGetPersonalProfileMethod;
    private static volatile MethodDescriptor<Service.GetStatusRequest, Service.GetStatusResponse> getGetStatusMethod;
    private static volatile MethodDescriptor<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse> getRemovePersonalDataMethod;
    private static volatile MethodDescriptor<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod;
    private static volatile MethodDescriptor<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod;
    /**
     * This holds the cached result of getServiceDescriptor. It stays null until that method first
     * runs, and that first run also fills any method field still null.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * The holder has no instances; everything is reached through its static members and nested
     * classes.
     */
    private ProfileServiceGrpc() {
    }

    /**
     * This returns the single CreateConsents descriptor shared by the three client stubs, the
     * unimplemented default in ProfileServiceImplBase, bindService and getServiceDescriptor, so
     * all of them describe the call with one object.
     */
    public static MethodDescriptor<Service.CreateConsentsRequest, Service.CreateConsentsResponse> getCreateConsentsMethod() {
        // The volatile field is read once into a local. The fast path then costs one volatile read
        // and returns the same reference it tested.
        MethodDescriptor descriptor = getCreateConsentsMethod;
        if (descriptor == null) {
            // This locks the class object, the same monitor used by every other lazy getter here
            // and by getServiceDescriptor. When getServiceDescriptor calls these getters while
            // holding it, they re-enter the monitor rather than block.
            synchronized (ProfileServiceGrpc.class) {
                // The field is read again under the lock because another thread may have built and
                // published the descriptor since the unlocked check. Building it twice would hand
                // out two distinct descriptor objects for the same method.
                descriptor = getCreateConsentsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    // Every method of this service is set to UNARY. That is why the
                    // observer-returning invoke overload in MethodHandlers has no case for any id.
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    // The method is named by SERVICE_NAME together with this string. Renaming
                    // either one changes which method the descriptor refers to.
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateConsents"));
                    // This marks calls to this method as eligible to be sampled into the gRPC
                    // local tracing store.
                    newBuilder.setSampledToLocalTracing(true);
                    // Request and response are wrapped from the default instances, so both message
                    // types must exist in Service before this getter can run.
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.CreateConsentsRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.CreateConsentsResponse.getDefaultInstance()));
                    // Building checks that type, full name and both marshallers are set. If any
                    // setter line were dropped, the first call of this getter would throw instead
                    // of returning.
                    descriptor = newBuilder.build();
                    // The field is assigned only after every builder field is set and the
                    // descriptor is built. Because the field is volatile, a thread that sees it
                    // non-null also sees the finished object.
                    getCreateConsentsMethod = descriptor;
                }
            }
        }
        // Either path leaves descriptor non-null here, because the builder branch assigns it
        // before the lock is released.
        return descriptor;
    }

    /**
     * This uses the same locked lazy initialisation as getCreateConsentsMethod, with its own field
     * and method name.
     */
    public static MethodDescriptor<Service.GetConsentsRequest, Service.GetConsentsResponse> getGetConsentsMethod() {
        MethodDescriptor descriptor = getGetConsentsMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getGetConsentsMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetConsents"));
                    newBuilder.setSampledToLocalTracing(true);
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.GetConsentsRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.GetConsentsResponse.getDefaultInstance()));
                    descriptor = newBuilder.build();
                    getGetConsentsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * This uses the same locked lazy initialisation as getCreateConsentsMethod, with its own field
     * and method name.
     */
    public static MethodDescriptor<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse> getGetPersonalProfileMethod() {
        MethodDescriptor descriptor = getGetPersonalProfileMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getGetPersonalProfileMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPersonalProfile"));
                    newBuilder.setSampledToLocalTracing(true);
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.GetPersonalProfileRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.GetPersonalProfileResponse.getDefaultInstance()));
                    descriptor = newBuilder.build();
                    getGetPersonalProfileMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * This is the same locked lazy pattern as getCreateConsentsMethod, filling getGetStatusMethod
     * with the GetStatus name and message types. A new method copied from this block needs its own
     * field, since a shared field would return one method's descriptor for another.
     */
    public static MethodDescriptor<Service.GetStatusRequest, Service.GetStatusResponse> getGetStatusMethod() {
        MethodDescriptor descriptor = getGetStatusMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getGetStatusMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetStatus"));
                    newBuilder.setSampledToLocalTracing(true);
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.GetStatusRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.GetStatusResponse.getDefaultInstance()));
                    descriptor = newBuilder.build();
                    getGetStatusMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * This is the same pattern for RemovePersonalData. bindService pairs this descriptor with
     * METHODID_REMOVE_PERSONAL_DATA, so a request arriving under this name reaches
     * removePersonalData.
     */
    public static MethodDescriptor<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse> getRemovePersonalDataMethod() {
        MethodDescriptor descriptor = getRemovePersonalDataMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getRemovePersonalDataMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RemovePersonalData"));
                    newBuilder.setSampledToLocalTracing(true);
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.RemovePersonalDataRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.RemovePersonalDataResponse.getDefaultInstance()));
                    descriptor = newBuilder.build();
                    getRemovePersonalDataMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * This is the same pattern for RestoreSubscription, which getServiceDescriptor adds last and
     * which has id 6.
     */
    public static MethodDescriptor<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod() {
        MethodDescriptor descriptor = getRestoreSubscriptionMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getRestoreSubscriptionMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RestoreSubscription"));
                    newBuilder.setSampledToLocalTracing(true);
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.RestoreSubscriptionRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.RestoreSubscriptionResponse.getDefaultInstance()));
                    descriptor = newBuilder.build();
                    getRestoreSubscriptionMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * This is the same pattern for UpdatePersonalProfile, which getServiceDescriptor adds second,
     * matching its id of 1.
     */
    public static MethodDescriptor<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod() {
        MethodDescriptor descriptor = getUpdatePersonalProfileMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getUpdatePersonalProfileMethod;
                if (descriptor == null) {
                    MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                    newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdatePersonalProfile"));
                    newBuilder.setSampledToLocalTracing(true);
                    newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(Service.UpdatePersonalProfileRequest.getDefaultInstance()));
                    newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(Service.UpdatePersonalProfileResponse.getDefaultInstance()));
                    descriptor = newBuilder.build();
                    getUpdatePersonalProfileMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * Each stub kind gets its own anonymous factory so the stub returned has the matching type.
     * The caller supplies only the channel.
     */
    public static ProfileServiceBlockingStub newBlockingStub(Channel channel) {
        // AbstractBlockingStub.newStub calls the factory with this channel and default call
        // options. The factory lets the library create the concrete subclass.
        return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ProfileServiceBlockingStub>() {
            @Override
            public ProfileServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                // Options such as a deadline are added later through the with methods of
                // AbstractStub, which make new stubs through build rather than through this
                // factory.
                return new ProfileServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * This is the same construction as newBlockingStub, through AbstractFutureStub, for the stub
     * whose calls return futures.
     */
    public static ProfileServiceFutureStub newFutureStub(Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ProfileServiceFutureStub>() {
            @Override
            public ProfileServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new ProfileServiceFutureStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * This is the same construction through AbstractAsyncStub, for the stub whose calls report to
     * a StreamObserver.
     */
    public static ProfileServiceStub newStub(Channel channel) {
        return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ProfileServiceStub>() {
            @Override
            public ProfileServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new ProfileServiceStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * The service descriptor is built once, under the same class monitor and double-checked read
     * as the method descriptors.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        // When the service descriptor is already set, all seven method descriptors exist too,
        // because the builder branch below creates them before publishing.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ProfileServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    // Methods are added in id order, 0 to 6. Calling the getters here also forces
                    // every method descriptor to exist before the service descriptor is published.
                    builder.addMethod(getGetPersonalProfileMethod());
                    builder.addMethod(getUpdatePersonalProfileMethod());
                    builder.addMethod(getRemovePersonalDataMethod());
                    builder.addMethod(getGetStatusMethod());
                    builder.addMethod(getGetConsentsMethod());
                    builder.addMethod(getCreateConsentsMethod());
                    builder.addMethod(getRestoreSubscriptionMethod());
                    // Building checks that every added method's full name belongs to SERVICE_NAME
                    // and that no name appears twice, and throws IllegalArgumentException
                    // otherwise. Both sides read the same constant, so they stay consistent.
                    result = builder.build();
                    // The descriptor is published only after build returns, so a thread on the
                    // fast path never sees a partly assembled one.
                    serviceDescriptor = result;
                }
            }
        }
        return result;
    }

    /**
     * This stub returns each response as the method's return value.
     */
    public static final class ProfileServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ProfileServiceBlockingStub> {
        /**
         * The constructor is private, so instances come only from the factory in newBlockingStub
         * and from build.
         */
        private ProfileServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build whenever a with method changes the channel or the call options.
         * The copy keeps this subclass type, so the seven call methods stay available on it.
         */
        @Override
        public ProfileServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new ProfileServiceBlockingStub(channel, callOptions);
        }

        /**
         * blockingUnaryCall sends the one request and holds the calling thread until the single
         * response arrives. A failed call is thrown as StatusRuntimeException rather than
         * returned, and getCallOptions carries any deadline this stub copy was given.
         */
        public Service.CreateConsentsResponse createConsents(Service.CreateConsentsRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getCreateConsentsMethod(), getCallOptions(), request);
        }

        /**
         * The methods below follow the same shape and differ only in the descriptor getter and the
         * message types. The first call of any of them builds that descriptor.
         */
        public Service.GetConsentsResponse getConsents(Service.GetConsentsRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getGetConsentsMethod(), getCallOptions(), request);
        }

        public Service.GetPersonalProfileResponse getPersonalProfile(Service.GetPersonalProfileRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getGetPersonalProfileMethod(), getCallOptions(), request);
        }

        public Service.GetStatusResponse getStatus(Service.GetStatusRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getGetStatusMethod(), getCallOptions(), request);
        }

        public Service.RemovePersonalDataResponse removePersonalData(Service.RemovePersonalDataRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getRemovePersonalDataMethod(), getCallOptions(), request);
        }

        public Service.RestoreSubscriptionResponse restoreSubscription(Service.RestoreSubscriptionRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getRestoreSubscriptionMethod(), getCallOptions(), request);
        }

        public Service.UpdatePersonalProfileResponse updatePersonalProfile(Service.UpdatePersonalProfileRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), ProfileServiceGrpc.getUpdatePersonalProfileMethod(), getCallOptions(), request);
        }
    }

    /**
     * Each call on this stub returns a ListenableFuture typed on the response, not the response itself.
     */
    public static final class ProfileServiceFutureStub extends io.grpc.stub.AbstractFutureStub<ProfileServiceFutureStub> {
        /**
         * The constructor is private, so only the future factory and build create instances.
         */
        private ProfileServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * As in the blocking stub, the with methods of AbstractStub call build so that the copy
         * keeps this type.
         */
        @Override
        public ProfileServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new ProfileServiceFutureStub(channel, callOptions);
        }

        /**
         * A new ClientCall is opened from the channel on every invocation. futureUnaryCall starts
         * it, sends the request and returns at once. The future then completes with the response
         * or fails with the call's status, and cancelling the future cancels the call.
         */
        public ListenableFuture<Service.CreateConsentsResponse> createConsents(Service.CreateConsentsRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getCreateConsentsMethod(), getCallOptions()), request);
        }

        /**
         * The remaining methods repeat this shape, each with its own descriptor getter.
         */
        public ListenableFuture<Service.GetConsentsResponse> getConsents(Service.GetConsentsRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getGetConsentsMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.GetPersonalProfileResponse> getPersonalProfile(Service.GetPersonalProfileRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getGetPersonalProfileMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.GetStatusResponse> getStatus(Service.GetStatusRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getGetStatusMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.RemovePersonalDataResponse> removePersonalData(Service.RemovePersonalDataRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getRemovePersonalDataMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.RestoreSubscriptionResponse> restoreSubscription(Service.RestoreSubscriptionRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getRestoreSubscriptionMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.UpdatePersonalProfileResponse> updatePersonalProfile(Service.UpdatePersonalProfileRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), getCallOptions()), request);
        }
    }

    /**
     * Subclasses override the seven call methods to serve them. The default bodies ignore the
     * request and pass only the method descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall.
     */
    public static abstract class ProfileServiceImplBase {
        /**
         * bindService is final, so a subclass cannot change how handlers are bound and only
         * overrides the seven call methods. If a descriptor were paired with another method's id,
         * its requests would reach the wrong override and fail at the cast in invoke.
         */
        public final ServerServiceDefinition bindService() {
            ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(ProfileServiceGrpc.getServiceDescriptor());
            // asyncUnaryCall wraps the handler as the server call handler. It waits for the single
            // request message and then calls invoke with that request and an observer for the
            // response.
            builder.addMethod(ProfileServiceGrpc.getGetPersonalProfileMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_PERSONAL_PROFILE)));
            builder.addMethod(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_UPDATE_PERSONAL_PROFILE)));
            builder.addMethod(ProfileServiceGrpc.getRemovePersonalDataMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_REMOVE_PERSONAL_DATA)));
            builder.addMethod(ProfileServiceGrpc.getGetStatusMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_STATUS)));
            builder.addMethod(ProfileServiceGrpc.getGetConsentsMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_CONSENTS)));
            builder.addMethod(ProfileServiceGrpc.getCreateConsentsMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_CREATE_CONSENTS)));
            builder.addMethod(ProfileServiceGrpc.getRestoreSubscriptionMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_RESTORE_SUBSCRIPTION)));
            // build compares the bound methods with the service descriptor and throws if one is
            // missing or not listed there. Adding a method therefore needs both a line in
            // getServiceDescriptor and a line here.
            return builder.build();
        }

        /**
         * A subclass that does not override a method keeps this default, which fails the call with
         * status UNIMPLEMENTED through responseObserver without reading the request.
         */
        public void createConsents(Service.CreateConsentsRequest request, StreamObserver<Service.CreateConsentsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getCreateConsentsMethod(), responseObserver);
        }

        /**
         * Each default below behaves the same way for its own method.
         */
        public void getConsents(Service.GetConsentsRequest request, StreamObserver<Service.GetConsentsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getGetConsentsMethod(), responseObserver);
        }

        public void getPersonalProfile(Service.GetPersonalProfileRequest request, StreamObserver<Service.GetPersonalProfileResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getGetPersonalProfileMethod(), responseObserver);
        }

        public void getStatus(Service.GetStatusRequest request, StreamObserver<Service.GetStatusResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getGetStatusMethod(), responseObserver);
        }

        public void removePersonalData(Service.RemovePersonalDataRequest request, StreamObserver<Service.RemovePersonalDataResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getRemovePersonalDataMethod(), responseObserver);
        }

        public void restoreSubscription(Service.RestoreSubscriptionRequest request, StreamObserver<Service.RestoreSubscriptionResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getRestoreSubscriptionMethod(), responseObserver);
        }

        public void updatePersonalProfile(Service.UpdatePersonalProfileRequest request, StreamObserver<Service.UpdatePersonalProfileResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), responseObserver);
        }
    }

    /**
     * Calls on this stub return nothing; the response is handed to the responseObserver passed in.
     */
    public static final class ProfileServiceStub extends io.grpc.stub.AbstractAsyncStub<ProfileServiceStub> {
        /**
         * The constructor is private, as in the other stubs, so only the async factory and build
         * create instances.
         */
        private ProfileServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * As in the other stubs, the with methods of AbstractStub call build so that the copy
         * keeps this type.
         */
        @Override
        public ProfileServiceStub build(Channel channel, CallOptions callOptions) {
            return new ProfileServiceStub(channel, callOptions);
        }

        /**
         * asyncUnaryCall starts a new call and returns without waiting. Later, responseObserver
         * gets onNext with the one response and then onCompleted, or gets onError if the call
         * fails.
         */
        public void createConsents(Service.CreateConsentsRequest request, StreamObserver<Service.CreateConsentsResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getCreateConsentsMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * The remaining methods repeat this shape, each with its own descriptor getter.
         */
        public void getConsents(Service.GetConsentsRequest request, StreamObserver<Service.GetConsentsResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getGetConsentsMethod(), getCallOptions()), request, responseObserver);
        }

        public void getPersonalProfile(Service.GetPersonalProfileRequest request, StreamObserver<Service.GetPersonalProfileResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getGetPersonalProfileMethod(), getCallOptions()), request, responseObserver);
        }

        public void getStatus(Service.GetStatusRequest request, StreamObserver<Service.GetStatusResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getGetStatusMethod(), getCallOptions()), request, responseObserver);
        }

        public void removePersonalData(Service.RemovePersonalDataRequest request, StreamObserver<Service.RemovePersonalDataResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getRemovePersonalDataMethod(), getCallOptions()), request, responseObserver);
        }

        public void restoreSubscription(Service.RestoreSubscriptionRequest request, StreamObserver<Service.RestoreSubscriptionResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getRestoreSubscriptionMethod(), getCallOptions()), request, responseObserver);
        }

        public void updatePersonalProfile(Service.UpdatePersonalProfileRequest request, StreamObserver<Service.UpdatePersonalProfileResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * This forwards one call to a ProfileServiceImplBase, choosing the target method by methodId.
     * An instance serves exactly one method id.
     */
    public static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The id is fixed at construction and picks the same branch in invoke for every request
         * this handler receives.
         */
        private final int methodId;
        /**
         * All seven handlers created by one bindService call share this implementation.
         */
        private final ProfileServiceImplBase serviceImpl;

        /**
         * The id is stored without a range check. An id outside 0 to 6 shows up only as an
         * AssertionError when a request arrives.
         */
        public MethodHandlers(ProfileServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * The casts are unchecked. If the request does not match the method selected by methodId,
         * a ClassCastException is thrown at the cast, before the service code runs.
         */
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // For example, the handler bound to GetStatus holds 3, so every request lands in the
            // METHODID_GET_STATUS case and is passed on as a GetStatusRequest.
            switch (this.methodId) {
                case METHODID_GET_PERSONAL_PROFILE:
                    // The raw StreamObserver cast lets the generic Resp observer be passed where
                    // the override expects an observer typed on its own response message.
                    this.serviceImpl.getPersonalProfile((Service.GetPersonalProfileRequest) request, (StreamObserver) responseObserver);
                    return;
                case METHODID_UPDATE_PERSONAL_PROFILE:
                    this.serviceImpl.updatePersonalProfile((Service.UpdatePersonalProfileRequest) request, (StreamObserver) responseObserver);
                    return;
                case METHODID_REMOVE_PERSONAL_DATA:
                    this.serviceImpl.removePersonalData((Service.RemovePersonalDataRequest) request, (StreamObserver) responseObserver);
                    return;
                case METHODID_GET_STATUS:
                    this.serviceImpl.getStatus((Service.GetStatusRequest) request, (StreamObserver) responseObserver);
                    return;
                case METHODID_GET_CONSENTS:
                    this.serviceImpl.getConsents((Service.GetConsentsRequest) request, (StreamObserver) responseObserver);
                    return;
                case METHODID_CREATE_CONSENTS:
                    this.serviceImpl.createConsents((Service.CreateConsentsRequest) request, (StreamObserver) responseObserver);
                    return;
                case METHODID_RESTORE_SUBSCRIPTION:
                    this.serviceImpl.restoreSubscription((Service.RestoreSubscriptionRequest) request, (StreamObserver) responseObserver);
                    return;
                // Ids outside 0 to 6 have no method, so reaching this branch means the id and the
                // switch have drifted apart.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * This overload always throws. Since every method here is UNARY, it has no id to serve.
         */
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            // With no case labels, every id falls through to the default branch.
            switch (this.methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }
}
