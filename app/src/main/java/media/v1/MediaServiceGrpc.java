/*
 * Describes a remote media service with eleven request/response calls and provides both sides of
 * it. It holds lazily built per-call descriptors, a service descriptor that gathers them, a base
 * class for the server implementation, and three kinds of client stub. Every path starts from the
 * same static getters, so the server binding, the service descriptor and all stubs share one
 * descriptor object per call. The getters and getServiceDescriptor use double-checked locking on
 * the class monitor over volatile fields, so each object is built once and can be fetched from any
 * thread in any order. Clients get a stub from newStub, newBlockingStub or newFutureStub with a
 * channel, while servers subclass MediaServiceImplBase and call bindService.
 */
package media.v1;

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
 * Holds only static members and nested types. The private constructor below keeps it from being
 * instantiated, so all shared state lives in the class-level volatile fields.
 */
public final class MediaServiceGrpc {

    private MediaServiceGrpc() {
    }

    /**
     * Full service name handed to the service descriptor builder. The method getters spell the
     * same text as a literal, so renaming the service means changing this constant and all eleven
     * literals together, or the calls and the service descriptor will disagree.
     */
    public static final String SERVICE_NAME = "media.v1.MediaService";

    /**
     * Dispatch ids 0 through 10, read only by the switch in MethodHandlers.invoke and passed by
     * bindService. Each must be distinct and pair with exactly one call; for example, id 3 routes
     * to addImage and expects an AddImageRequest. A new call needs a new unused id, a new case in
     * the switch and a new bindService entry.
     */
    private static final int METHODID_GET_UPLOAD_URL = 0;
    private static final int METHODID_GET_MOTIONS = 1;
    private static final int METHODID_FIND_VIDEO = 2;
    private static final int METHODID_ADD_IMAGE = 3;
    private static final int METHODID_FIND_IMAGE = 4;
    private static final int METHODID_ADD_AUDIO = 5;
    private static final int METHODID_ADD_VIDEO = 6;
    private static final int METHODID_SWAP_IMAGE = 7;
    private static final int METHODID_SWAP_VIDEO = 8;
    private static final int METHODID_GET_SWAP_VIDEO_STATUS = 9;
    private static final int METHODID_TEXT_TO_SPEECH = 10;

    /**
     * Null until the first getServiceDescriptor call, then fixed. volatile makes the reference
     * written inside the synchronized block visible, fully built, to threads that read it on the
     * unsynchronized fast path.
     */
    private static volatile ServiceDescriptor serviceDescriptor;
    /**
     * One cache per call, all following the same rule: null until its getter first runs, set once
     * under the class lock and never reset.
     */
    private static volatile MethodDescriptor<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod;
    private static volatile MethodDescriptor<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod;
    private static volatile MethodDescriptor<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod;
    private static volatile MethodDescriptor<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod;
    private static volatile MethodDescriptor<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod;
    private static volatile MethodDescriptor<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod;
    private static volatile MethodDescriptor<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod;
    private static volatile MethodDescriptor<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod;
    private static volatile MethodDescriptor<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod;
    private static volatile MethodDescriptor<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod;
    private static volatile MethodDescriptor<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod;

    /**
     * Returns the shared descriptor for GetUploadURL, building it on first use. The field is read
     * once into a local, so the fast path costs a single volatile read. When the field is null,
     * the second check inside the lock stops two racing threads from each building and publishing
     * their own descriptor. The local is what gets returned, so the caller gets the object that
     * this call saw or built.
     */
    public static MethodDescriptor<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod() {
        MethodDescriptor<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod;
        if ((getGetUploadURLMethod = MediaServiceGrpc.getGetUploadURLMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getGetUploadURLMethod = MediaServiceGrpc.getGetUploadURLMethod) == null) {
                    // A fresh builder, reached only by the thread that still finds the field null
                    // after taking the lock.
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // Marked UNARY, meaning one request in and one response out. This matches the
                    // stubs, which pass a single request, and MethodHandlers, whose streaming
                    // entry always throws.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // The service part is a literal copy of SERVICE_NAME, joined here with the
                    // call name by MethodDescriptor.generateFullMethodName.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "GetUploadURL"));
                    builder.setSampledToLocalTracing(true);
                    // builder is a raw type, so the compiler does not check that the request marshaller
                    // gets the request side and the response marshaller the response side. Swapping the two calls
                    // below would still compile and would pair the call with the wrong message
                    // types.
                    Service.GetUploadURLRequest requestDefault = Service.GetUploadURLRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.GetUploadURLResponse responseDefault = Service.GetUploadURLResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    // The chained assignment writes the finished object to the volatile field only
                    // after builder.build() has returned, so no other thread can pick up a partly
                    // built result. If builder.build() throws, the field stays null and the next call
                    // tries again.
                    MediaServiceGrpc.getGetUploadURLMethod = getGetUploadURLMethod = builder.build();
                }
            }
        }
        return getGetUploadURLMethod;
    }

    /**
     * Same once-only lazy build as getGetUploadURLMethod, for the call named GetMotions with
     * GetMotionsRequest and GetMotionsResponse.
     */
    public static MethodDescriptor<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod() {
        MethodDescriptor<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod;
        if ((getGetMotionsMethod = MediaServiceGrpc.getGetMotionsMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getGetMotionsMethod = MediaServiceGrpc.getGetMotionsMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "GetMotions"));
                    builder.setSampledToLocalTracing(true);
                    // Request default goes to the request marshaller and response default to the response marshaller, in the same
                    // order as every other getter.
                    Service.GetMotionsRequest requestDefault = Service.GetMotionsRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.GetMotionsResponse responseDefault = Service.GetMotionsResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getGetMotionsMethod = getGetMotionsMethod = builder.build();
                }
            }
        }
        return getGetMotionsMethod;
    }

    /**
     * Descriptor for FindVideo, built and cached the same way; the field and the local share a
     * name, so the class-qualified form is what reaches the field.
     */
    public static MethodDescriptor<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod() {
        MethodDescriptor<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod;
        if ((getFindVideoMethod = MediaServiceGrpc.getFindVideoMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getFindVideoMethod = MediaServiceGrpc.getFindVideoMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "FindVideo"));
                    builder.setSampledToLocalTracing(true);
                    Service.FindVideoRequest requestDefault = Service.FindVideoRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.FindVideoResponse responseDefault = Service.FindVideoResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getFindVideoMethod = getFindVideoMethod = builder.build();
                }
            }
        }
        return getFindVideoMethod;
    }

    /**
     * Descriptor for AddImage, the call that dispatch id 3 reaches in MethodHandlers.
     */
    public static MethodDescriptor<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod() {
        MethodDescriptor<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod;
        if ((getAddImageMethod = MediaServiceGrpc.getAddImageMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getAddImageMethod = MediaServiceGrpc.getAddImageMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "AddImage"));
                    builder.setSampledToLocalTracing(true);
                    Service.AddImageRequest requestDefault = Service.AddImageRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.AddImageResponse responseDefault = Service.AddImageResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getAddImageMethod = getAddImageMethod = builder.build();
                }
            }
        }
        return getAddImageMethod;
    }

    /**
     * Descriptor for FindImage, id 4, same locking and publishing steps as the getters above.
     */
    public static MethodDescriptor<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod() {
        MethodDescriptor<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod;
        if ((getFindImageMethod = MediaServiceGrpc.getFindImageMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getFindImageMethod = MediaServiceGrpc.getFindImageMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "FindImage"));
                    builder.setSampledToLocalTracing(true);
                    Service.FindImageRequest requestDefault = Service.FindImageRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.FindImageResponse responseDefault = Service.FindImageResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getFindImageMethod = getFindImageMethod = builder.build();
                }
            }
        }
        return getFindImageMethod;
    }

    /**
     * Descriptor for AddAudio, id 5; the name literal must match the service's call name exactly.
     */
    public static MethodDescriptor<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod() {
        MethodDescriptor<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod;
        if ((getAddAudioMethod = MediaServiceGrpc.getAddAudioMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getAddAudioMethod = MediaServiceGrpc.getAddAudioMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "AddAudio"));
                    builder.setSampledToLocalTracing(true);
                    Service.AddAudioRequest requestDefault = Service.AddAudioRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.AddAudioResponse responseDefault = Service.AddAudioResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getAddAudioMethod = getAddAudioMethod = builder.build();
                }
            }
        }
        return getAddAudioMethod;
    }

    /**
     * Descriptor for AddVideo, id 6, cached in its own volatile field.
     */
    public static MethodDescriptor<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod() {
        MethodDescriptor<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod;
        if ((getAddVideoMethod = MediaServiceGrpc.getAddVideoMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getAddVideoMethod = MediaServiceGrpc.getAddVideoMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "AddVideo"));
                    builder.setSampledToLocalTracing(true);
                    Service.AddVideoRequest requestDefault = Service.AddVideoRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.AddVideoResponse responseDefault = Service.AddVideoResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getAddVideoMethod = getAddVideoMethod = builder.build();
                }
            }
        }
        return getAddVideoMethod;
    }

    /**
     * Descriptor for SwapImage, id 7, built once under the class lock.
     */
    public static MethodDescriptor<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod() {
        MethodDescriptor<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod;
        if ((getSwapImageMethod = MediaServiceGrpc.getSwapImageMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getSwapImageMethod = MediaServiceGrpc.getSwapImageMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "SwapImage"));
                    builder.setSampledToLocalTracing(true);
                    Service.SwapImageRequest requestDefault = Service.SwapImageRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.SwapImageResponse responseDefault = Service.SwapImageResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getSwapImageMethod = getSwapImageMethod = builder.build();
                }
            }
        }
        return getSwapImageMethod;
    }

    /**
     * Descriptor for SwapVideo, id 8, same pattern.
     */
    public static MethodDescriptor<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod() {
        MethodDescriptor<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod;
        if ((getSwapVideoMethod = MediaServiceGrpc.getSwapVideoMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getSwapVideoMethod = MediaServiceGrpc.getSwapVideoMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "SwapVideo"));
                    builder.setSampledToLocalTracing(true);
                    Service.SwapVideoRequest requestDefault = Service.SwapVideoRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.SwapVideoResponse responseDefault = Service.SwapVideoResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getSwapVideoMethod = getSwapVideoMethod = builder.build();
                }
            }
        }
        return getSwapVideoMethod;
    }

    /**
     * Descriptor for GetSwapVideoStatus, id 9. It is a separate UNARY call with its own request
     * and response types, not part of SwapVideo's descriptor.
     */
    public static MethodDescriptor<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod() {
        MethodDescriptor<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod;
        if ((getGetSwapVideoStatusMethod = MediaServiceGrpc.getGetSwapVideoStatusMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getGetSwapVideoStatusMethod = MediaServiceGrpc.getGetSwapVideoStatusMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "GetSwapVideoStatus"));
                    builder.setSampledToLocalTracing(true);
                    Service.GetSwapVideoStatusRequest requestDefault = Service.GetSwapVideoStatusRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.GetSwapVideoStatusResponse responseDefault = Service.GetSwapVideoStatusResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getGetSwapVideoStatusMethod = getGetSwapVideoStatusMethod = builder.build();
                }
            }
        }
        return getGetSwapVideoStatusMethod;
    }

    /**
     * Descriptor for TextToSpeech, id 10, the last one added to the service descriptor.
     */
    public static MethodDescriptor<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod() {
        MethodDescriptor<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod;
        if ((getTextToSpeechMethod = MediaServiceGrpc.getTextToSpeechMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getTextToSpeechMethod = MediaServiceGrpc.getTextToSpeechMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("media.v1.MediaService", "TextToSpeech"));
                    builder.setSampledToLocalTracing(true);
                    Service.TextToSpeechRequest requestDefault = Service.TextToSpeechRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                    Service.TextToSpeechResponse responseDefault = Service.TextToSpeechResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    MediaServiceGrpc.getTextToSpeechMethod = getTextToSpeechMethod = builder.build();
                }
            }
        }
        return getTextToSpeechMethod;
    }

    /**
     * Builds a stub whose calls take an observer and return nothing. The anonymous factory is
     * handed to io.grpc.stub.AbstractAsyncStub.newStub together with the channel. Its newStub(channel, callOptions) is one
     * of the two places that call MediaServiceStub's private constructor, the other being build.
     */
    public static MediaServiceStub newStub(final Channel channel) {
        return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<MediaServiceStub>() {
            @Override
            public MediaServiceStub newStub(final Channel channel, final CallOptions callOptions) {
                return new MediaServiceStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Same factory pattern, handed to io.grpc.stub.AbstractBlockingStub.newStub. The resulting stub's methods return the
     * response as their value.
     */
    public static MediaServiceBlockingStub newBlockingStub(final Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<MediaServiceBlockingStub>() {
            @Override
            public MediaServiceBlockingStub newStub(final Channel channel, final CallOptions callOptions) {
                return new MediaServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Same pattern again, through io.grpc.stub.AbstractFutureStub.newStub. The resulting stub's methods return a ListenableFuture
     * typed by the response rather than the response itself.
     */
    public static MediaServiceFutureStub newFutureStub(final Channel channel) {
        return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<MediaServiceFutureStub>() {
            @Override
            public MediaServiceFutureStub newStub(final Channel channel, final CallOptions callOptions) {
                return new MediaServiceFutureStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Gathers all eleven descriptors under SERVICE_NAME and builds the result once, using the same
     * double-checked locking as the getters. Each getter called inside takes the same class
     * monitor again; Java monitors are reentrant, so this nesting does not block the thread
     * against itself. The calls are added in the order of the METHODID constants, 0 to 10.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor serviceDescriptor;
        if ((serviceDescriptor = MediaServiceGrpc.serviceDescriptor) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((serviceDescriptor = MediaServiceGrpc.serviceDescriptor) == null) {
                    // Starts from SERVICE_NAME, so the service part of every descriptor added
                    // below should match that constant.
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(MediaServiceGrpc.SERVICE_NAME);
                    builder.addMethod(getGetUploadURLMethod());
                    builder.addMethod(getGetMotionsMethod());
                    builder.addMethod(getFindVideoMethod());
                    builder.addMethod(getAddImageMethod());
                    builder.addMethod(getFindImageMethod());
                    builder.addMethod(getAddAudioMethod());
                    builder.addMethod(getAddVideoMethod());
                    builder.addMethod(getSwapImageMethod());
                    builder.addMethod(getSwapVideoMethod());
                    builder.addMethod(getGetSwapVideoStatusMethod());
                    builder.addMethod(getTextToSpeechMethod());
                    // Published only after all eleven are added. If any step fails partway, the
                    // field stays null and a later call rebuilds from scratch.
                    MediaServiceGrpc.serviceDescriptor = serviceDescriptor = builder.build();
                }
            }
        }
        return serviceDescriptor;
    }

    /** Dispatches a call to the service implementation by method id. */
    public static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The implementation every dispatch goes to. The id is fixed at construction, so one
         * handler instance serves exactly one call.
         */
        private final MediaServiceImplBase serviceImpl;
        private final int methodId;

        public MethodHandlers(final MediaServiceImplBase serviceImpl, final int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Routes by methodId to the matching serviceImpl method. The request is cast without a
         * check, so the id must agree with the actual message type; for example, methodId 7 needs
         * a SwapImageRequest, or the cast throws ClassCastException before swapImage runs. The
         * observer cast is raw, so a mismatched response type is not caught here.
         */
        public void invoke(final Req request, final StreamObserver<Resp> streamObserver) {
            switch (methodId) {
                case METHODID_GET_UPLOAD_URL:
                    serviceImpl.getUploadURL((Service.GetUploadURLRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_GET_MOTIONS:
                    serviceImpl.getMotions((Service.GetMotionsRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_FIND_VIDEO:
                    serviceImpl.findVideo((Service.FindVideoRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_ADD_IMAGE:
                    serviceImpl.addImage((Service.AddImageRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_FIND_IMAGE:
                    serviceImpl.findImage((Service.FindImageRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_ADD_AUDIO:
                    serviceImpl.addAudio((Service.AddAudioRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_ADD_VIDEO:
                    serviceImpl.addVideo((Service.AddVideoRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_SWAP_IMAGE:
                    serviceImpl.swapImage((Service.SwapImageRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_SWAP_VIDEO:
                    serviceImpl.swapVideo((Service.SwapVideoRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_GET_SWAP_VIDEO_STATUS:
                    serviceImpl.getSwapVideoStatus((Service.GetSwapVideoStatusRequest) request, (StreamObserver) streamObserver);
                    break;
                case METHODID_TEXT_TO_SPEECH:
                    serviceImpl.textToSpeech((Service.TextToSpeechRequest) request, (StreamObserver) streamObserver);
                    break;
                default:
                    // Any id outside 0 to 10 reaches this branch. With the constants above, that
                    // happens only if a handler was built with some other number.
                    throw new AssertionError();
            }
        }

        /**
         * Observer-only entry for calls that stream their requests. Every call here is UNARY, so
         * this entry always throws AssertionError.
         */
        public StreamObserver<Req> invoke(final StreamObserver<Resp> streamObserver) {
            throw new AssertionError();
        }
    }

    /**
     * Base class for the server side. Every call has a default body, and bindService ties an
     * instance to the shared descriptors.
     */
    public static abstract class MediaServiceImplBase {
        /**
         * Default body: the request is not read, and this call's descriptor plus the observer are
         * passed to ServerCalls.asyncUnimplementedUnaryCall. A subclass overrides this method to handle GetUploadURL itself.
         */
        public void getUploadURL(final Service.GetUploadURLRequest request, final StreamObserver<Service.GetUploadURLResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUploadURLMethod(), streamObserver);
        }

        /**
         * Same default as getUploadURL, using the GetMotions descriptor. Each default below passes
         * its own call's descriptor in the same way.
         */
        public void getMotions(final Service.GetMotionsRequest request, final StreamObserver<Service.GetMotionsResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetMotionsMethod(), streamObserver);
        }

        public void findVideo(final Service.FindVideoRequest request, final StreamObserver<Service.FindVideoResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getFindVideoMethod(), streamObserver);
        }

        public void addImage(final Service.AddImageRequest request, final StreamObserver<Service.AddImageResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAddImageMethod(), streamObserver);
        }

        public void findImage(final Service.FindImageRequest request, final StreamObserver<Service.FindImageResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getFindImageMethod(), streamObserver);
        }

        public void addAudio(final Service.AddAudioRequest request, final StreamObserver<Service.AddAudioResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAddAudioMethod(), streamObserver);
        }

        public void addVideo(final Service.AddVideoRequest request, final StreamObserver<Service.AddVideoResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAddVideoMethod(), streamObserver);
        }

        public void swapImage(final Service.SwapImageRequest request, final StreamObserver<Service.SwapImageResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getSwapImageMethod(), streamObserver);
        }

        public void swapVideo(final Service.SwapVideoRequest request, final StreamObserver<Service.SwapVideoResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getSwapVideoMethod(), streamObserver);
        }

        /**
         * Default for GetSwapVideoStatus. It is separate from swapVideo, so overriding one does
         * not change the other.
         */
        public void getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request, final StreamObserver<Service.GetSwapVideoStatusResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSwapVideoStatusMethod(), streamObserver);
        }

        public void textToSpeech(final Service.TextToSpeechRequest request, final StreamObserver<Service.TextToSpeechResponse> streamObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getTextToSpeechMethod(), streamObserver);
        }

        /**
         * Builds the server binding from getServiceDescriptor(), so every per-call descriptor
         * exists before any entry is added. For each call, in id order, it fetches the shared
         * descriptor and adds it together with ServerCalls.asyncUnaryCall over a MethodHandlers of the call's id. The method is final, so subclasses
         * cannot change which calls are registered. Each invocation creates a new builder and
         * returns a new result.
         */
        public final ServerServiceDefinition bindService() {
            ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
            MethodDescriptor<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getUploadURLMethod = getGetUploadURLMethod();
            builder.addMethod(getUploadURLMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_UPLOAD_URL)));
            MethodDescriptor<Service.GetMotionsRequest, Service.GetMotionsResponse> getMotionsMethod = getGetMotionsMethod();
            builder.addMethod(getMotionsMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_MOTIONS)));
            MethodDescriptor<Service.FindVideoRequest, Service.FindVideoResponse> findVideoMethod = getFindVideoMethod();
            builder.addMethod(findVideoMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_FIND_VIDEO)));
            MethodDescriptor<Service.AddImageRequest, Service.AddImageResponse> addImageMethod = getAddImageMethod();
            builder.addMethod(addImageMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_ADD_IMAGE)));
            MethodDescriptor<Service.FindImageRequest, Service.FindImageResponse> findImageMethod = getFindImageMethod();
            builder.addMethod(findImageMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_FIND_IMAGE)));
            MethodDescriptor<Service.AddAudioRequest, Service.AddAudioResponse> addAudioMethod = getAddAudioMethod();
            builder.addMethod(addAudioMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_ADD_AUDIO)));
            MethodDescriptor<Service.AddVideoRequest, Service.AddVideoResponse> addVideoMethod = getAddVideoMethod();
            builder.addMethod(addVideoMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_ADD_VIDEO)));
            MethodDescriptor<Service.SwapImageRequest, Service.SwapImageResponse> swapImageMethod = getSwapImageMethod();
            builder.addMethod(swapImageMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_SWAP_IMAGE)));
            MethodDescriptor<Service.SwapVideoRequest, Service.SwapVideoResponse> swapVideoMethod = getSwapVideoMethod();
            builder.addMethod(swapVideoMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_SWAP_VIDEO)));
            MethodDescriptor<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getSwapVideoStatusMethod = getGetSwapVideoStatusMethod();
            builder.addMethod(getSwapVideoStatusMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_SWAP_VIDEO_STATUS)));
            MethodDescriptor<Service.TextToSpeechRequest, Service.TextToSpeechResponse> textToSpeechMethod = getTextToSpeechMethod();
            builder.addMethod(textToSpeechMethod, ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_TEXT_TO_SPEECH)));
            // builder.build() produces the binding from the eleven entries added above.
            return builder.build();
        }
    }

    /**
     * Client stub whose methods return void. The response type appears only on the observer passed
     * in, so results reach the caller through that observer.
     */
    public static final class MediaServiceStub extends io.grpc.stub.AbstractAsyncStub<MediaServiceStub> {
        private MediaServiceStub(final Channel channel, final CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns a new stub over the given channel and options. This instance is left unchanged,
         * since the constructor only passes both values to the superclass.
         */
        @Override
        public MediaServiceStub build(final Channel channel, final CallOptions callOptions) {
            return new MediaServiceStub(channel, callOptions);
        }

        /**
         * Passes the value of getChannel().newCall(descriptor, options) to ClientCalls.asyncUnaryCall together with the
         * request and observer. This stub's current options therefore apply to the call.
         */
        public void getUploadURL(final Service.GetUploadURLRequest request, final StreamObserver<Service.GetUploadURLResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getGetUploadURLMethod(), getCallOptions()), request, streamObserver);
        }

        public void getMotions(final Service.GetMotionsRequest request, final StreamObserver<Service.GetMotionsResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getGetMotionsMethod(), getCallOptions()), request, streamObserver);
        }

        public void findVideo(final Service.FindVideoRequest request, final StreamObserver<Service.FindVideoResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getFindVideoMethod(), getCallOptions()), request, streamObserver);
        }

        public void addImage(final Service.AddImageRequest request, final StreamObserver<Service.AddImageResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getAddImageMethod(), getCallOptions()), request, streamObserver);
        }

        public void findImage(final Service.FindImageRequest request, final StreamObserver<Service.FindImageResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getFindImageMethod(), getCallOptions()), request, streamObserver);
        }

        public void addAudio(final Service.AddAudioRequest request, final StreamObserver<Service.AddAudioResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getAddAudioMethod(), getCallOptions()), request, streamObserver);
        }

        public void addVideo(final Service.AddVideoRequest request, final StreamObserver<Service.AddVideoResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getAddVideoMethod(), getCallOptions()), request, streamObserver);
        }

        public void swapImage(final Service.SwapImageRequest request, final StreamObserver<Service.SwapImageResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getSwapImageMethod(), getCallOptions()), request, streamObserver);
        }

        public void swapVideo(final Service.SwapVideoRequest request, final StreamObserver<Service.SwapVideoResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getSwapVideoMethod(), getCallOptions()), request, streamObserver);
        }

        public void getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request, final StreamObserver<Service.GetSwapVideoStatusResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getGetSwapVideoStatusMethod(), getCallOptions()), request, streamObserver);
        }

        public void textToSpeech(final Service.TextToSpeechRequest request, final StreamObserver<Service.TextToSpeechResponse> streamObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getTextToSpeechMethod(), getCallOptions()), request, streamObserver);
        }
    }

    /**
     * Client stub whose methods return the response as their value. They pass channel, descriptor,
     * options and request separately to ClientCalls.blockingUnaryCall rather than first calling getChannel().newCall.
     */
    public static final class MediaServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MediaServiceBlockingStub> {
        private MediaServiceBlockingStub(final Channel channel, final CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public MediaServiceBlockingStub build(final Channel channel, final CallOptions callOptions) {
            return new MediaServiceBlockingStub(channel, callOptions);
        }

        /**
         * Declared before getUploadURL here, unlike in the other classes. The order has no effect,
         * since each method names only its own descriptor.
         */
        public Service.GetMotionsResponse getMotions(final Service.GetMotionsRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetMotionsMethod(), getCallOptions(), request);
        }

        /**
         * Takes the same four arguments to ClientCalls.blockingUnaryCall as every other method in this class; only the
         * descriptor differs.
         */
        public Service.GetUploadURLResponse getUploadURL(final Service.GetUploadURLRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetUploadURLMethod(), getCallOptions(), request);
        }

        public Service.FindVideoResponse findVideo(final Service.FindVideoRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getFindVideoMethod(), getCallOptions(), request);
        }

        public Service.AddImageResponse addImage(final Service.AddImageRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getAddImageMethod(), getCallOptions(), request);
        }

        public Service.FindImageResponse findImage(final Service.FindImageRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getFindImageMethod(), getCallOptions(), request);
        }

        public Service.AddAudioResponse addAudio(final Service.AddAudioRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getAddAudioMethod(), getCallOptions(), request);
        }

        public Service.AddVideoResponse addVideo(final Service.AddVideoRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getAddVideoMethod(), getCallOptions(), request);
        }

        public Service.SwapImageResponse swapImage(final Service.SwapImageRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getSwapImageMethod(), getCallOptions(), request);
        }

        public Service.SwapVideoResponse swapVideo(final Service.SwapVideoRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getSwapVideoMethod(), getCallOptions(), request);
        }

        public Service.GetSwapVideoStatusResponse getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetSwapVideoStatusMethod(), getCallOptions(), request);
        }

        public Service.TextToSpeechResponse textToSpeech(final Service.TextToSpeechRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getTextToSpeechMethod(), getCallOptions(), request);
        }
    }

    /**
     * Client stub whose methods take no observer. Each returns the ListenableFuture that ClientCalls.futureUnaryCall builds from
     * getChannel().newCall(...) and the request.
     */
    public static final class MediaServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MediaServiceFutureStub> {
        private MediaServiceFutureStub(final Channel channel, final CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Like the other build overrides, it creates a fresh stub rather than changing this one.
         */
        @Override
        public MediaServiceFutureStub build(final Channel channel, final CallOptions callOptions) {
            return new MediaServiceFutureStub(channel, callOptions);
        }

        /**
         * Uses the same descriptor and current options as the other two stubs' getUploadURL; only
         * the ClientCalls entry and the return shape differ.
         */
        public ListenableFuture<Service.GetUploadURLResponse> getUploadURL(final Service.GetUploadURLRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getGetUploadURLMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.GetMotionsResponse> getMotions(final Service.GetMotionsRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getGetMotionsMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.FindVideoResponse> findVideo(final Service.FindVideoRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getFindVideoMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.AddImageResponse> addImage(final Service.AddImageRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getAddImageMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.FindImageResponse> findImage(final Service.FindImageRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getFindImageMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.AddAudioResponse> addAudio(final Service.AddAudioRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getAddAudioMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.AddVideoResponse> addVideo(final Service.AddVideoRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getAddVideoMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.SwapImageResponse> swapImage(final Service.SwapImageRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getSwapImageMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.SwapVideoResponse> swapVideo(final Service.SwapVideoRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getSwapVideoMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Service.GetSwapVideoStatusResponse> getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getGetSwapVideoStatusMethod(), getCallOptions()), request);
        }

        /**
         * Last call in the service. Adding a call means adding a matching method here and in the
         * other two stubs and the base class, plus a new getter, id, switch case and bindService
         * entry.
         */
        public ListenableFuture<Service.TextToSpeechResponse> textToSpeech(final Service.TextToSpeechRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getTextToSpeechMethod(), getCallOptions()), request);
        }
    }
}
