package profile.v1;

import com.google.protobuf.l_2;

import ll.c_2;
import ll.d_2;
import ll.o0_2;
import ll.y0_2;
import ll.z0_2;

import rl.b_2;

import sl.e_2;
import sl.h_2;
import sl.i_2;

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
    private static final int METHODID_GET_CONSENTS = 4;
    private static final int METHODID_GET_PERSONAL_PROFILE = 0;
    private static final int METHODID_GET_STATUS = 3;
    private static final int METHODID_REMOVE_PERSONAL_DATA = 2;
    private static final int METHODID_RESTORE_SUBSCRIPTION = 6;
    private static final int METHODID_UPDATE_PERSONAL_PROFILE = 1;
    public static final String SERVICE_NAME = "profile.v1.ProfileService";
    private static volatile o0_2<Service.CreateConsentsRequest, Service.CreateConsentsResponse> getCreateConsentsMethod;
    private static volatile o0_2<Service.GetConsentsRequest, Service.GetConsentsResponse> getGetConsentsMethod;
    private static volatile o0_2<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse> getGetPersonalProfileMethod;
    private static volatile o0_2<Service.GetStatusRequest, Service.GetStatusResponse> getGetStatusMethod;
    private static volatile o0_2<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse> getRemovePersonalDataMethod;
    private static volatile o0_2<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod;
    private static volatile o0_2<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod;
    private static volatile z0_2 serviceDescriptor;

    private ProfileServiceGrpc() {
    }

    public static o0_2<Service.CreateConsentsRequest, Service.CreateConsentsResponse> getCreateConsentsMethod() {
        // The volatile field is read once into a local. The fast path then costs one volatile read
        // and returns the same reference it tested.
        o0_2 descriptor = getCreateConsentsMethod;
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
                    o0_2.a_2 newBuilder = o0_2.b();
                    // Every method of this service is set to UNARY. That is why the
                    // observer-returning invoke overload in MethodHandlers has no case for any id.
                    newBuilder.c = o0_2.c_2.UNARY;
                    // The method is named by SERVICE_NAME together with this string. Renaming
                    // either one changes which method the descriptor refers to.
                    newBuilder.d = o0_2.a(SERVICE_NAME, "CreateConsents");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    // Request and response are wrapped from the default instances, so both message
                    // types must exist in Service before this getter can run.
                    newBuilder.a = new b_2.a_2<>(Service.CreateConsentsRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.CreateConsentsResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
                    // The field is assigned only after every builder field is set and the
                    // descriptor is built. Because the field is volatile, a thread that sees it
                    // non-null also sees the finished object.
                    getCreateConsentsMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * This uses the same locked lazy initialisation as getCreateConsentsMethod, with its own field
     * and method name.
     */
    public static o0_2<Service.GetConsentsRequest, Service.GetConsentsResponse> getGetConsentsMethod() {
        o0_2 descriptor = getGetConsentsMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getGetConsentsMethod;
                if (descriptor == null) {
                    o0_2.a_2 newBuilder = o0_2.b();
                    newBuilder.c = o0_2.c_2.UNARY;
                    newBuilder.d = o0_2.a(SERVICE_NAME, "GetConsents");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    newBuilder.a = new b_2.a_2<>(Service.GetConsentsRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.GetConsentsResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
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
    public static o0_2<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse> getGetPersonalProfileMethod() {
        o0_2 descriptor = getGetPersonalProfileMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getGetPersonalProfileMethod;
                if (descriptor == null) {
                    o0_2.a_2 newBuilder = o0_2.b();
                    newBuilder.c = o0_2.c_2.UNARY;
                    newBuilder.d = o0_2.a(SERVICE_NAME, "GetPersonalProfile");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    newBuilder.a = new b_2.a_2<>(Service.GetPersonalProfileRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.GetPersonalProfileResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
                    getGetPersonalProfileMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static o0_2<Service.GetStatusRequest, Service.GetStatusResponse> getGetStatusMethod() {
        o0_2 descriptor = getGetStatusMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getGetStatusMethod;
                if (descriptor == null) {
                    o0_2.a_2 newBuilder = o0_2.b();
                    newBuilder.c = o0_2.c_2.UNARY;
                    newBuilder.d = o0_2.a(SERVICE_NAME, "GetStatus");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    newBuilder.a = new b_2.a_2<>(Service.GetStatusRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.GetStatusResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
                    getGetStatusMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static o0_2<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse> getRemovePersonalDataMethod() {
        o0_2 descriptor = getRemovePersonalDataMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getRemovePersonalDataMethod;
                if (descriptor == null) {
                    o0_2.a_2 newBuilder = o0_2.b();
                    newBuilder.c = o0_2.c_2.UNARY;
                    newBuilder.d = o0_2.a(SERVICE_NAME, "RemovePersonalData");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    newBuilder.a = new b_2.a_2<>(Service.RemovePersonalDataRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.RemovePersonalDataResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
                    getRemovePersonalDataMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static o0_2<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod() {
        o0_2 descriptor = getRestoreSubscriptionMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getRestoreSubscriptionMethod;
                if (descriptor == null) {
                    o0_2.a_2 newBuilder = o0_2.b();
                    newBuilder.c = o0_2.c_2.UNARY;
                    newBuilder.d = o0_2.a(SERVICE_NAME, "RestoreSubscription");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    newBuilder.a = new b_2.a_2<>(Service.RestoreSubscriptionRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.RestoreSubscriptionResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
                    getRestoreSubscriptionMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static o0_2<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod() {
        o0_2 descriptor = getUpdatePersonalProfileMethod;
        if (descriptor == null) {
            synchronized (ProfileServiceGrpc.class) {
                descriptor = getUpdatePersonalProfileMethod;
                if (descriptor == null) {
                    o0_2.a_2 newBuilder = o0_2.b();
                    newBuilder.c = o0_2.c_2.UNARY;
                    newBuilder.d = o0_2.a(SERVICE_NAME, "UpdatePersonalProfile");
                    newBuilder.e = true;
                    l_2 registry = b_2.a;
                    newBuilder.a = new b_2.a_2<>(Service.UpdatePersonalProfileRequest.getDefaultInstance());
                    newBuilder.b = new b_2.a_2<>(Service.UpdatePersonalProfileResponse.getDefaultInstance());
                    descriptor = newBuilder.a();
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
    public static ProfileServiceBlockingStub newBlockingStub(d_2 channel) {
        return sl.b_2.newStub(new sl.d_2.a_2<ProfileServiceBlockingStub>() {
            @Override
            public ProfileServiceBlockingStub newStub(d_2 channel, c_2 callOptions) {
                return new ProfileServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    public static ProfileServiceFutureStub newFutureStub(d_2 channel) {
        return sl.c_2.newStub(new sl.d_2.a_2<ProfileServiceFutureStub>() {
            @Override
            public ProfileServiceFutureStub newStub(d_2 channel, c_2 callOptions) {
                return new ProfileServiceFutureStub(channel, callOptions);
            }
        }, channel);
    }

    public static ProfileServiceStub newStub(d_2 channel) {
        return sl.a_2.newStub(new sl.d_2.a_2<ProfileServiceStub>() {
            @Override
            public ProfileServiceStub newStub(d_2 channel, c_2 callOptions) {
                return new ProfileServiceStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * The service descriptor is built once, under the same class monitor and double-checked read
     * as the method descriptors.
     */
    public static z0_2 getServiceDescriptor() {
        z0_2 result = serviceDescriptor;
        if (result == null) {
            synchronized (ProfileServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    z0_2.a_2 builder = new z0_2.a_2(SERVICE_NAME);
                    // Methods are added in id order, 0 to 6. Calling the getters here also forces
                    // every method descriptor to exist before the service descriptor is published.
                    builder.a(getGetPersonalProfileMethod());
                    builder.a(getUpdatePersonalProfileMethod());
                    builder.a(getRemovePersonalDataMethod());
                    builder.a(getGetStatusMethod());
                    builder.a(getGetConsentsMethod());
                    builder.a(getCreateConsentsMethod());
                    builder.a(getRestoreSubscriptionMethod());
                    result = new z0_2(builder);
                    serviceDescriptor = result;
                }
            }
        }
        return result;
    }

    /**
     * This stub returns each response as the method's return value.
     */
    public static final class ProfileServiceBlockingStub extends sl.b_2<ProfileServiceBlockingStub> {
        private ProfileServiceBlockingStub(d_2 channel, c_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        public ProfileServiceBlockingStub build(d_2 channel, c_2 callOptions) {
            return new ProfileServiceBlockingStub(channel, callOptions);
        }

        public Service.CreateConsentsResponse createConsents(Service.CreateConsentsRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getCreateConsentsMethod(), getCallOptions(), request);
        }

        public Service.GetConsentsResponse getConsents(Service.GetConsentsRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getGetConsentsMethod(), getCallOptions(), request);
        }

        public Service.GetPersonalProfileResponse getPersonalProfile(Service.GetPersonalProfileRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getGetPersonalProfileMethod(), getCallOptions(), request);
        }

        public Service.GetStatusResponse getStatus(Service.GetStatusRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getGetStatusMethod(), getCallOptions(), request);
        }

        public Service.RemovePersonalDataResponse removePersonalData(Service.RemovePersonalDataRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getRemovePersonalDataMethod(), getCallOptions(), request);
        }

        public Service.RestoreSubscriptionResponse restoreSubscription(Service.RestoreSubscriptionRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getRestoreSubscriptionMethod(), getCallOptions(), request);
        }

        public Service.UpdatePersonalProfileResponse updatePersonalProfile(Service.UpdatePersonalProfileRequest request) {
            return e_2.c(getChannel(), ProfileServiceGrpc.getUpdatePersonalProfileMethod(), getCallOptions(), request);
        }
    }

    /**
     * Each call on this stub returns a bh.c_2 typed on the response, not the response itself.
     */
    public static final class ProfileServiceFutureStub extends sl.c_2<ProfileServiceFutureStub> {
        private ProfileServiceFutureStub(d_2 channel, c_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        public ProfileServiceFutureStub build(d_2 channel, c_2 callOptions) {
            return new ProfileServiceFutureStub(channel, callOptions);
        }

        public bh.c_2<Service.CreateConsentsResponse> createConsents(Service.CreateConsentsRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getCreateConsentsMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.GetConsentsResponse> getConsents(Service.GetConsentsRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getGetConsentsMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.GetPersonalProfileResponse> getPersonalProfile(Service.GetPersonalProfileRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getGetPersonalProfileMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.GetStatusResponse> getStatus(Service.GetStatusRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getGetStatusMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.RemovePersonalDataResponse> removePersonalData(Service.RemovePersonalDataRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getRemovePersonalDataMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.RestoreSubscriptionResponse> restoreSubscription(Service.RestoreSubscriptionRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getRestoreSubscriptionMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.UpdatePersonalProfileResponse> updatePersonalProfile(Service.UpdatePersonalProfileRequest request) {
            return e_2.e(getChannel().h(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), getCallOptions()), request);
        }
    }

    /**
     * Subclasses override the seven call methods to serve them. The default bodies ignore the
     * request and pass only the method descriptor and the observer to h_2.a.
     */
    public static abstract class ProfileServiceImplBase {
        public final y0_2 bindService() {
            z0_2 serviceDescriptor = ProfileServiceGrpc.getServiceDescriptor();
            y0_2.a_2 builder = new y0_2.a_2(serviceDescriptor);
            o0_2<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse> getPersonalProfileMethod = ProfileServiceGrpc.getGetPersonalProfileMethod();
            new MethodHandlers<>(this, 0);
            builder.a(getPersonalProfileMethod, new h_2.a_2<>());
            o0_2<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse> updatePersonalProfileMethod = ProfileServiceGrpc.getUpdatePersonalProfileMethod();
            new MethodHandlers<>(this, 1);
            builder.a(updatePersonalProfileMethod, new h_2.a_2<>());
            o0_2<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse> removePersonalDataMethod = ProfileServiceGrpc.getRemovePersonalDataMethod();
            new MethodHandlers<>(this, 2);
            builder.a(removePersonalDataMethod, new h_2.a_2<>());
            o0_2<Service.GetStatusRequest, Service.GetStatusResponse> getStatusMethod = ProfileServiceGrpc.getGetStatusMethod();
            new MethodHandlers<>(this, 3);
            builder.a(getStatusMethod, new h_2.a_2<>());
            o0_2<Service.GetConsentsRequest, Service.GetConsentsResponse> getConsentsMethod = ProfileServiceGrpc.getGetConsentsMethod();
            new MethodHandlers<>(this, 4);
            builder.a(getConsentsMethod, new h_2.a_2<>());
            o0_2<Service.CreateConsentsRequest, Service.CreateConsentsResponse> createConsentsMethod = ProfileServiceGrpc.getCreateConsentsMethod();
            new MethodHandlers<>(this, 5);
            builder.a(createConsentsMethod, new h_2.a_2<>());
            o0_2<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse> restoreSubscriptionMethod = ProfileServiceGrpc.getRestoreSubscriptionMethod();
            new MethodHandlers<>(this, 6);
            builder.a(restoreSubscriptionMethod, new h_2.a_2<>());
            return builder.b();
        }

        public void createConsents(Service.CreateConsentsRequest request, i_2<Service.CreateConsentsResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getCreateConsentsMethod(), responseObserver);
        }

        public void getConsents(Service.GetConsentsRequest request, i_2<Service.GetConsentsResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getGetConsentsMethod(), responseObserver);
        }

        public void getPersonalProfile(Service.GetPersonalProfileRequest request, i_2<Service.GetPersonalProfileResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getGetPersonalProfileMethod(), responseObserver);
        }

        public void getStatus(Service.GetStatusRequest request, i_2<Service.GetStatusResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getGetStatusMethod(), responseObserver);
        }

        public void removePersonalData(Service.RemovePersonalDataRequest request, i_2<Service.RemovePersonalDataResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getRemovePersonalDataMethod(), responseObserver);
        }

        public void restoreSubscription(Service.RestoreSubscriptionRequest request, i_2<Service.RestoreSubscriptionResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getRestoreSubscriptionMethod(), responseObserver);
        }

        public void updatePersonalProfile(Service.UpdatePersonalProfileRequest request, i_2<Service.UpdatePersonalProfileResponse> responseObserver) {
            h_2.a(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), responseObserver);
        }
    }

    /**
     * Calls on this stub return nothing; the response is handed to the responseObserver passed in.
     */
    public static final class ProfileServiceStub extends sl.a_2<ProfileServiceStub> {
        private ProfileServiceStub(d_2 channel, c_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        public ProfileServiceStub build(d_2 channel, c_2 callOptions) {
            return new ProfileServiceStub(channel, callOptions);
        }

        public void createConsents(Service.CreateConsentsRequest request, i_2<Service.CreateConsentsResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getCreateConsentsMethod(), getCallOptions()), request, responseObserver);
        }

        public void getConsents(Service.GetConsentsRequest request, i_2<Service.GetConsentsResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getGetConsentsMethod(), getCallOptions()), request, responseObserver);
        }

        public void getPersonalProfile(Service.GetPersonalProfileRequest request, i_2<Service.GetPersonalProfileResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getGetPersonalProfileMethod(), getCallOptions()), request, responseObserver);
        }

        public void getStatus(Service.GetStatusRequest request, i_2<Service.GetStatusResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getGetStatusMethod(), getCallOptions()), request, responseObserver);
        }

        public void removePersonalData(Service.RemovePersonalDataRequest request, i_2<Service.RemovePersonalDataResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getRemovePersonalDataMethod(), getCallOptions()), request, responseObserver);
        }

        public void restoreSubscription(Service.RestoreSubscriptionRequest request, i_2<Service.RestoreSubscriptionResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getRestoreSubscriptionMethod(), getCallOptions()), request, responseObserver);
        }

        public void updatePersonalProfile(Service.UpdatePersonalProfileRequest request, i_2<Service.UpdatePersonalProfileResponse> responseObserver) {
            e_2.a(getChannel().h(ProfileServiceGrpc.getUpdatePersonalProfileMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * This forwards one call to a ProfileServiceImplBase, choosing the target method by methodId.
     * An instance serves exactly one method id.
     */
    public static final class MethodHandlers<Req, Resp> {
        private final int methodId;
        private final ProfileServiceImplBase serviceImpl;

        public MethodHandlers(ProfileServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * The casts are unchecked. If the request does not match the method selected by methodId,
         * a ClassCastException is thrown at the cast, before the service code runs.
         */
        public void invoke(Req request, i_2<Resp> responseObserver) {
            switch (this.methodId) {
                case 0:
                    this.serviceImpl.getPersonalProfile((Service.GetPersonalProfileRequest) request, (i_2) responseObserver);
                    return;
                case 1:
                    this.serviceImpl.updatePersonalProfile((Service.UpdatePersonalProfileRequest) request, (i_2) responseObserver);
                    return;
                case 2:
                    this.serviceImpl.removePersonalData((Service.RemovePersonalDataRequest) request, (i_2) responseObserver);
                    return;
                case 3:
                    this.serviceImpl.getStatus((Service.GetStatusRequest) request, (i_2) responseObserver);
                    return;
                case 4:
                    this.serviceImpl.getConsents((Service.GetConsentsRequest) request, (i_2) responseObserver);
                    return;
                case 5:
                    this.serviceImpl.createConsents((Service.CreateConsentsRequest) request, (i_2) responseObserver);
                    return;
                case 6:
                    this.serviceImpl.restoreSubscription((Service.RestoreSubscriptionRequest) request, (i_2) responseObserver);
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
        public i_2<Req> invoke(i_2<Resp> responseObserver) {
            switch (this.methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }
}
