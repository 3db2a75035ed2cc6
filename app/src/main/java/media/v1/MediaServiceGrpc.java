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
    private static volatile z0_2 serviceDescriptor;
    /**
     * One cache per call, all following the same rule: null until its getter first runs, set once
     * under the class lock and never reset.
     */
    private static volatile o0_2<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod;
    private static volatile o0_2<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod;
    private static volatile o0_2<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod;
    private static volatile o0_2<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod;
    private static volatile o0_2<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod;
    private static volatile o0_2<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod;
    private static volatile o0_2<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod;
    private static volatile o0_2<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod;
    private static volatile o0_2<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod;
    private static volatile o0_2<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod;
    private static volatile o0_2<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod;

    /**
     * Returns the shared descriptor for GetUploadURL, building it on first use. The field is read
     * once into a local, so the fast path costs a single volatile read. When the field is null,
     * the second check inside the lock stops two racing threads from each building and publishing
     * their own descriptor. The local is what gets returned, so the caller gets the object that
     * this call saw or built.
     */
    public static o0_2<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod() {
        o0_2<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod;
        if ((getGetUploadURLMethod = MediaServiceGrpc.getGetUploadURLMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getGetUploadURLMethod = MediaServiceGrpc.getGetUploadURLMethod) == null) {
                    // A fresh builder, reached only by the thread that still finds the field null
                    // after taking the lock.
                    o0_2.a_2 builder = o0_2.b();
                    // Marked UNARY, meaning one request in and one response out. This matches the
                    // stubs, which pass a single request, and MethodHandlers, whose streaming
                    // entry always throws.
                    builder.c = o0_2.c_2.UNARY;
                    // The service part is a literal copy of SERVICE_NAME, joined here with the
                    // call name by o0_2.a.
                    builder.d = o0_2.a("media.v1.MediaService", "GetUploadURL");
                    builder.e = true;
                    // builder is a raw type, so the compiler does not check that field a gets the
                    // request side and field b the response side. Swapping the two assignments
                    // below would still compile and would pair the call with the wrong message
                    // types.
                    Service.GetUploadURLRequest requestDefault = Service.GetUploadURLRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.GetUploadURLResponse responseDefault = Service.GetUploadURLResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    // The chained assignment writes the finished object to the volatile field only
                    // after builder.a() has returned, so no other thread can pick up a partly
                    // built result. If builder.a() throws, the field stays null and the next call
                    // tries again.
                    MediaServiceGrpc.getGetUploadURLMethod = getGetUploadURLMethod = builder.a();
                }
            }
        }
        return getGetUploadURLMethod;
    }

    /**
     * Same once-only lazy build as getGetUploadURLMethod, for the call named GetMotions with
     * GetMotionsRequest and GetMotionsResponse.
     */
    public static o0_2<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod() {
        o0_2<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod;
        if ((getGetMotionsMethod = MediaServiceGrpc.getGetMotionsMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getGetMotionsMethod = MediaServiceGrpc.getGetMotionsMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "GetMotions");
                    builder.e = true;
                    // Request default goes to field a and response default to field b, in the same
                    // order as every other getter.
                    Service.GetMotionsRequest requestDefault = Service.GetMotionsRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.GetMotionsResponse responseDefault = Service.GetMotionsResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getGetMotionsMethod = getGetMotionsMethod = builder.a();
                }
            }
        }
        return getGetMotionsMethod;
    }

    /**
     * Descriptor for FindVideo, built and cached the same way; the field and the local share a
     * name, so the class-qualified form is what reaches the field.
     */
    public static o0_2<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod() {
        o0_2<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod;
        if ((getFindVideoMethod = MediaServiceGrpc.getFindVideoMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getFindVideoMethod = MediaServiceGrpc.getFindVideoMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "FindVideo");
                    builder.e = true;
                    Service.FindVideoRequest requestDefault = Service.FindVideoRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.FindVideoResponse responseDefault = Service.FindVideoResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getFindVideoMethod = getFindVideoMethod = builder.a();
                }
            }
        }
        return getFindVideoMethod;
    }

    /**
     * Descriptor for AddImage, the call that dispatch id 3 reaches in MethodHandlers.
     */
    public static o0_2<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod() {
        o0_2<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod;
        if ((getAddImageMethod = MediaServiceGrpc.getAddImageMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getAddImageMethod = MediaServiceGrpc.getAddImageMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "AddImage");
                    builder.e = true;
                    Service.AddImageRequest requestDefault = Service.AddImageRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.AddImageResponse responseDefault = Service.AddImageResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getAddImageMethod = getAddImageMethod = builder.a();
                }
            }
        }
        return getAddImageMethod;
    }

    /**
     * Descriptor for FindImage, id 4, same locking and publishing steps as the getters above.
     */
    public static o0_2<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod() {
        o0_2<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod;
        if ((getFindImageMethod = MediaServiceGrpc.getFindImageMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getFindImageMethod = MediaServiceGrpc.getFindImageMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "FindImage");
                    builder.e = true;
                    Service.FindImageRequest requestDefault = Service.FindImageRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.FindImageResponse responseDefault = Service.FindImageResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getFindImageMethod = getFindImageMethod = builder.a();
                }
            }
        }
        return getFindImageMethod;
    }

    /**
     * Descriptor for AddAudio, id 5; the name literal must match the service's call name exactly.
     */
    public static o0_2<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod() {
        o0_2<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod;
        if ((getAddAudioMethod = MediaServiceGrpc.getAddAudioMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getAddAudioMethod = MediaServiceGrpc.getAddAudioMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "AddAudio");
                    builder.e = true;
                    Service.AddAudioRequest requestDefault = Service.AddAudioRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.AddAudioResponse responseDefault = Service.AddAudioResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getAddAudioMethod = getAddAudioMethod = builder.a();
                }
            }
        }
        return getAddAudioMethod;
    }

    /**
     * Descriptor for AddVideo, id 6, cached in its own volatile field.
     */
    public static o0_2<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod() {
        o0_2<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod;
        if ((getAddVideoMethod = MediaServiceGrpc.getAddVideoMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getAddVideoMethod = MediaServiceGrpc.getAddVideoMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "AddVideo");
                    builder.e = true;
                    Service.AddVideoRequest requestDefault = Service.AddVideoRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.AddVideoResponse responseDefault = Service.AddVideoResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getAddVideoMethod = getAddVideoMethod = builder.a();
                }
            }
        }
        return getAddVideoMethod;
    }

    /**
     * Descriptor for SwapImage, id 7, built once under the class lock.
     */
    public static o0_2<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod() {
        o0_2<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod;
        if ((getSwapImageMethod = MediaServiceGrpc.getSwapImageMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getSwapImageMethod = MediaServiceGrpc.getSwapImageMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "SwapImage");
                    builder.e = true;
                    Service.SwapImageRequest requestDefault = Service.SwapImageRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.SwapImageResponse responseDefault = Service.SwapImageResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getSwapImageMethod = getSwapImageMethod = builder.a();
                }
            }
        }
        return getSwapImageMethod;
    }

    /**
     * Descriptor for SwapVideo, id 8, same pattern.
     */
    public static o0_2<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod() {
        o0_2<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod;
        if ((getSwapVideoMethod = MediaServiceGrpc.getSwapVideoMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getSwapVideoMethod = MediaServiceGrpc.getSwapVideoMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "SwapVideo");
                    builder.e = true;
                    Service.SwapVideoRequest requestDefault = Service.SwapVideoRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.SwapVideoResponse responseDefault = Service.SwapVideoResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getSwapVideoMethod = getSwapVideoMethod = builder.a();
                }
            }
        }
        return getSwapVideoMethod;
    }

    /**
     * Descriptor for GetSwapVideoStatus, id 9. It is a separate UNARY call with its own request
     * and response types, not part of SwapVideo's descriptor.
     */
    public static o0_2<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod() {
        o0_2<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod;
        if ((getGetSwapVideoStatusMethod = MediaServiceGrpc.getGetSwapVideoStatusMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getGetSwapVideoStatusMethod = MediaServiceGrpc.getGetSwapVideoStatusMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "GetSwapVideoStatus");
                    builder.e = true;
                    Service.GetSwapVideoStatusRequest requestDefault = Service.GetSwapVideoStatusRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.GetSwapVideoStatusResponse responseDefault = Service.GetSwapVideoStatusResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getGetSwapVideoStatusMethod = getGetSwapVideoStatusMethod = builder.a();
                }
            }
        }
        return getGetSwapVideoStatusMethod;
    }

    /**
     * Descriptor for TextToSpeech, id 10, the last one added to the service descriptor.
     */
    public static o0_2<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod() {
        o0_2<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod;
        if ((getTextToSpeechMethod = MediaServiceGrpc.getTextToSpeechMethod) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((getTextToSpeechMethod = MediaServiceGrpc.getTextToSpeechMethod) == null) {
                    o0_2.a_2 builder = o0_2.b();
                    builder.c = o0_2.c_2.UNARY;
                    builder.d = o0_2.a("media.v1.MediaService", "TextToSpeech");
                    builder.e = true;
                    Service.TextToSpeechRequest requestDefault = Service.TextToSpeechRequest.getDefaultInstance();
                    l_2 registry = b_2.a;
                    builder.a = new b_2.a_2<>(requestDefault);
                    Service.TextToSpeechResponse responseDefault = Service.TextToSpeechResponse.getDefaultInstance();
                    builder.b = new b_2.a_2<>(responseDefault);
                    MediaServiceGrpc.getTextToSpeechMethod = getTextToSpeechMethod = builder.a();
                }
            }
        }
        return getTextToSpeechMethod;
    }

    /**
     * Builds a stub whose calls take an observer and return nothing. The anonymous factory is
     * handed to sl.a_2.newStub together with the channel. Its newStub(channel, callOptions) is one
     * of the two places that call MediaServiceStub's private constructor, the other being build.
     */
    public static MediaServiceStub newStub(final d_2 channel) {
        return sl.a_2.newStub(new sl.d_2.a_2<MediaServiceStub>() {
            @Override
            public MediaServiceStub newStub(final d_2 channel, final c_2 callOptions) {
                return new MediaServiceStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Same factory pattern, handed to sl.b_2.newStub. The resulting stub's methods return the
     * response as their value.
     */
    public static MediaServiceBlockingStub newBlockingStub(final d_2 channel) {
        return sl.b_2.newStub(new sl.d_2.a_2<MediaServiceBlockingStub>() {
            @Override
            public MediaServiceBlockingStub newStub(final d_2 channel, final c_2 callOptions) {
                return new MediaServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Same pattern again, through sl.c_2.newStub. The resulting stub's methods return a bh.c_2
     * typed by the response rather than the response itself.
     */
    public static MediaServiceFutureStub newFutureStub(final d_2 channel) {
        return sl.c_2.newStub(new sl.d_2.a_2<MediaServiceFutureStub>() {
            @Override
            public MediaServiceFutureStub newStub(final d_2 channel, final c_2 callOptions) {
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
    public static z0_2 getServiceDescriptor() {
        z0_2 serviceDescriptor;
        if ((serviceDescriptor = MediaServiceGrpc.serviceDescriptor) == null) {
            synchronized (MediaServiceGrpc.class) {
                if ((serviceDescriptor = MediaServiceGrpc.serviceDescriptor) == null) {
                    // Starts from SERVICE_NAME, so the service part of every descriptor added
                    // below should match that constant.
                    z0_2.a_2 builder = new z0_2.a_2(MediaServiceGrpc.SERVICE_NAME);
                    builder.a(getGetUploadURLMethod());
                    builder.a(getGetMotionsMethod());
                    builder.a(getFindVideoMethod());
                    builder.a(getAddImageMethod());
                    builder.a(getFindImageMethod());
                    builder.a(getAddAudioMethod());
                    builder.a(getAddVideoMethod());
                    builder.a(getSwapImageMethod());
                    builder.a(getSwapVideoMethod());
                    builder.a(getGetSwapVideoStatusMethod());
                    builder.a(getTextToSpeechMethod());
                    // Published only after all eleven are added. If any step fails partway, the
                    // field stays null and a later call rebuilds from scratch.
                    MediaServiceGrpc.serviceDescriptor = serviceDescriptor = new z0_2(builder);
                }
            }
        }
        return serviceDescriptor;
    }

    /** Dispatches a call to the service implementation by method id. */
    public static final class MethodHandlers<Req, Resp> {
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
        public void invoke(final Req request, final i_2<Resp> streamObserver) {
            switch (methodId) {
                case METHODID_GET_UPLOAD_URL:
                    serviceImpl.getUploadURL((Service.GetUploadURLRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_GET_MOTIONS:
                    serviceImpl.getMotions((Service.GetMotionsRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_FIND_VIDEO:
                    serviceImpl.findVideo((Service.FindVideoRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_ADD_IMAGE:
                    serviceImpl.addImage((Service.AddImageRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_FIND_IMAGE:
                    serviceImpl.findImage((Service.FindImageRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_ADD_AUDIO:
                    serviceImpl.addAudio((Service.AddAudioRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_ADD_VIDEO:
                    serviceImpl.addVideo((Service.AddVideoRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_SWAP_IMAGE:
                    serviceImpl.swapImage((Service.SwapImageRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_SWAP_VIDEO:
                    serviceImpl.swapVideo((Service.SwapVideoRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_GET_SWAP_VIDEO_STATUS:
                    serviceImpl.getSwapVideoStatus((Service.GetSwapVideoStatusRequest) request, (i_2) streamObserver);
                    break;
                case METHODID_TEXT_TO_SPEECH:
                    serviceImpl.textToSpeech((Service.TextToSpeechRequest) request, (i_2) streamObserver);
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
        public i_2<Req> invoke(final i_2<Resp> streamObserver) {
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
         * passed to h_2.a. A subclass overrides this method to handle GetUploadURL itself.
         */
        public void getUploadURL(final Service.GetUploadURLRequest request, final i_2<Service.GetUploadURLResponse> streamObserver) {
            h_2.a(getGetUploadURLMethod(), streamObserver);
        }

        /**
         * Same default as getUploadURL, using the GetMotions descriptor. Each default below passes
         * its own call's descriptor in the same way.
         */
        public void getMotions(final Service.GetMotionsRequest request, final i_2<Service.GetMotionsResponse> streamObserver) {
            h_2.a(getGetMotionsMethod(), streamObserver);
        }

        public void findVideo(final Service.FindVideoRequest request, final i_2<Service.FindVideoResponse> streamObserver) {
            h_2.a(getFindVideoMethod(), streamObserver);
        }

        public void addImage(final Service.AddImageRequest request, final i_2<Service.AddImageResponse> streamObserver) {
            h_2.a(getAddImageMethod(), streamObserver);
        }

        public void findImage(final Service.FindImageRequest request, final i_2<Service.FindImageResponse> streamObserver) {
            h_2.a(getFindImageMethod(), streamObserver);
        }

        public void addAudio(final Service.AddAudioRequest request, final i_2<Service.AddAudioResponse> streamObserver) {
            h_2.a(getAddAudioMethod(), streamObserver);
        }

        public void addVideo(final Service.AddVideoRequest request, final i_2<Service.AddVideoResponse> streamObserver) {
            h_2.a(getAddVideoMethod(), streamObserver);
        }

        public void swapImage(final Service.SwapImageRequest request, final i_2<Service.SwapImageResponse> streamObserver) {
            h_2.a(getSwapImageMethod(), streamObserver);
        }

        public void swapVideo(final Service.SwapVideoRequest request, final i_2<Service.SwapVideoResponse> streamObserver) {
            h_2.a(getSwapVideoMethod(), streamObserver);
        }

        /**
         * Default for GetSwapVideoStatus. It is separate from swapVideo, so overriding one does
         * not change the other.
         */
        public void getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request, final i_2<Service.GetSwapVideoStatusResponse> streamObserver) {
            h_2.a(getGetSwapVideoStatusMethod(), streamObserver);
        }

        public void textToSpeech(final Service.TextToSpeechRequest request, final i_2<Service.TextToSpeechResponse> streamObserver) {
            h_2.a(getTextToSpeechMethod(), streamObserver);
        }

        /**
         * Builds the server binding from getServiceDescriptor(), so every per-call descriptor
         * exists before any entry is added. For each call, in id order, it fetches the shared
         * descriptor and adds it together with a new h_2.a_2. The method is final, so subclasses
         * cannot change which calls are registered. Each invocation creates a new builder and
         * returns a new result.
         */
        public final y0_2 bindService() {
            y0_2.a_2 builder = new y0_2.a_2(getServiceDescriptor());
            o0_2<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getUploadURLMethod = getGetUploadURLMethod();
            new MethodHandlers<>(this, METHODID_GET_UPLOAD_URL);
            builder.a(getUploadURLMethod, new h_2.a_2<>());
            o0_2<Service.GetMotionsRequest, Service.GetMotionsResponse> getMotionsMethod = getGetMotionsMethod();
            new MethodHandlers<>(this, METHODID_GET_MOTIONS);
            builder.a(getMotionsMethod, new h_2.a_2<>());
            o0_2<Service.FindVideoRequest, Service.FindVideoResponse> findVideoMethod = getFindVideoMethod();
            new MethodHandlers<>(this, METHODID_FIND_VIDEO);
            builder.a(findVideoMethod, new h_2.a_2<>());
            o0_2<Service.AddImageRequest, Service.AddImageResponse> addImageMethod = getAddImageMethod();
            new MethodHandlers<>(this, METHODID_ADD_IMAGE);
            builder.a(addImageMethod, new h_2.a_2<>());
            o0_2<Service.FindImageRequest, Service.FindImageResponse> findImageMethod = getFindImageMethod();
            new MethodHandlers<>(this, METHODID_FIND_IMAGE);
            builder.a(findImageMethod, new h_2.a_2<>());
            o0_2<Service.AddAudioRequest, Service.AddAudioResponse> addAudioMethod = getAddAudioMethod();
            new MethodHandlers<>(this, METHODID_ADD_AUDIO);
            builder.a(addAudioMethod, new h_2.a_2<>());
            o0_2<Service.AddVideoRequest, Service.AddVideoResponse> addVideoMethod = getAddVideoMethod();
            new MethodHandlers<>(this, METHODID_ADD_VIDEO);
            builder.a(addVideoMethod, new h_2.a_2<>());
            o0_2<Service.SwapImageRequest, Service.SwapImageResponse> swapImageMethod = getSwapImageMethod();
            new MethodHandlers<>(this, METHODID_SWAP_IMAGE);
            builder.a(swapImageMethod, new h_2.a_2<>());
            o0_2<Service.SwapVideoRequest, Service.SwapVideoResponse> swapVideoMethod = getSwapVideoMethod();
            new MethodHandlers<>(this, METHODID_SWAP_VIDEO);
            builder.a(swapVideoMethod, new h_2.a_2<>());
            o0_2<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getSwapVideoStatusMethod = getGetSwapVideoStatusMethod();
            new MethodHandlers<>(this, METHODID_GET_SWAP_VIDEO_STATUS);
            builder.a(getSwapVideoStatusMethod, new h_2.a_2<>());
            o0_2<Service.TextToSpeechRequest, Service.TextToSpeechResponse> textToSpeechMethod = getTextToSpeechMethod();
            new MethodHandlers<>(this, METHODID_TEXT_TO_SPEECH);
            builder.a(textToSpeechMethod, new h_2.a_2<>());
            // builder.b() produces the binding from the eleven entries added above.
            return builder.b();
        }
    }

    /**
     * Client stub whose methods return void. The response type appears only on the observer passed
     * in, so results reach the caller through that observer.
     */
    public static final class MediaServiceStub extends sl.a_2<MediaServiceStub> {
        private MediaServiceStub(final d_2 channel, final c_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns a new stub over the given channel and options. This instance is left unchanged,
         * since the constructor only passes both values to the superclass.
         */
        @Override
        public MediaServiceStub build(final d_2 channel, final c_2 callOptions) {
            return new MediaServiceStub(channel, callOptions);
        }

        /**
         * Passes the value of getChannel().h(descriptor, options) to e_2.a together with the
         * request and observer. This stub's current options therefore apply to the call.
         */
        public void getUploadURL(final Service.GetUploadURLRequest request, final i_2<Service.GetUploadURLResponse> streamObserver) {
            e_2.a(getChannel().h(getGetUploadURLMethod(), getCallOptions()), request, streamObserver);
        }

        public void getMotions(final Service.GetMotionsRequest request, final i_2<Service.GetMotionsResponse> streamObserver) {
            e_2.a(getChannel().h(getGetMotionsMethod(), getCallOptions()), request, streamObserver);
        }

        public void findVideo(final Service.FindVideoRequest request, final i_2<Service.FindVideoResponse> streamObserver) {
            e_2.a(getChannel().h(getFindVideoMethod(), getCallOptions()), request, streamObserver);
        }

        public void addImage(final Service.AddImageRequest request, final i_2<Service.AddImageResponse> streamObserver) {
            e_2.a(getChannel().h(getAddImageMethod(), getCallOptions()), request, streamObserver);
        }

        public void findImage(final Service.FindImageRequest request, final i_2<Service.FindImageResponse> streamObserver) {
            e_2.a(getChannel().h(getFindImageMethod(), getCallOptions()), request, streamObserver);
        }

        public void addAudio(final Service.AddAudioRequest request, final i_2<Service.AddAudioResponse> streamObserver) {
            e_2.a(getChannel().h(getAddAudioMethod(), getCallOptions()), request, streamObserver);
        }

        public void addVideo(final Service.AddVideoRequest request, final i_2<Service.AddVideoResponse> streamObserver) {
            e_2.a(getChannel().h(getAddVideoMethod(), getCallOptions()), request, streamObserver);
        }

        public void swapImage(final Service.SwapImageRequest request, final i_2<Service.SwapImageResponse> streamObserver) {
            e_2.a(getChannel().h(getSwapImageMethod(), getCallOptions()), request, streamObserver);
        }

        public void swapVideo(final Service.SwapVideoRequest request, final i_2<Service.SwapVideoResponse> streamObserver) {
            e_2.a(getChannel().h(getSwapVideoMethod(), getCallOptions()), request, streamObserver);
        }

        public void getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request, final i_2<Service.GetSwapVideoStatusResponse> streamObserver) {
            e_2.a(getChannel().h(getGetSwapVideoStatusMethod(), getCallOptions()), request, streamObserver);
        }

        public void textToSpeech(final Service.TextToSpeechRequest request, final i_2<Service.TextToSpeechResponse> streamObserver) {
            e_2.a(getChannel().h(getTextToSpeechMethod(), getCallOptions()), request, streamObserver);
        }
    }

    /**
     * Client stub whose methods return the response as their value. They pass channel, descriptor,
     * options and request separately to e_2.c rather than first calling getChannel().h.
     */
    public static final class MediaServiceBlockingStub extends sl.b_2<MediaServiceBlockingStub> {
        private MediaServiceBlockingStub(final d_2 channel, final c_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        public MediaServiceBlockingStub build(final d_2 channel, final c_2 callOptions) {
            return new MediaServiceBlockingStub(channel, callOptions);
        }

        /**
         * Declared before getUploadURL here, unlike in the other classes. The order has no effect,
         * since each method names only its own descriptor.
         */
        public Service.GetMotionsResponse getMotions(final Service.GetMotionsRequest request) {
            return e_2.c(getChannel(), getGetMotionsMethod(), getCallOptions(), request);
        }

        /**
         * Takes the same four arguments to e_2.c as every other method in this class; only the
         * descriptor differs.
         */
        public Service.GetUploadURLResponse getUploadURL(final Service.GetUploadURLRequest request) {
            return e_2.c(getChannel(), getGetUploadURLMethod(), getCallOptions(), request);
        }

        public Service.FindVideoResponse findVideo(final Service.FindVideoRequest request) {
            return e_2.c(getChannel(), getFindVideoMethod(), getCallOptions(), request);
        }

        public Service.AddImageResponse addImage(final Service.AddImageRequest request) {
            return e_2.c(getChannel(), getAddImageMethod(), getCallOptions(), request);
        }

        public Service.FindImageResponse findImage(final Service.FindImageRequest request) {
            return e_2.c(getChannel(), getFindImageMethod(), getCallOptions(), request);
        }

        public Service.AddAudioResponse addAudio(final Service.AddAudioRequest request) {
            return e_2.c(getChannel(), getAddAudioMethod(), getCallOptions(), request);
        }

        public Service.AddVideoResponse addVideo(final Service.AddVideoRequest request) {
            return e_2.c(getChannel(), getAddVideoMethod(), getCallOptions(), request);
        }

        public Service.SwapImageResponse swapImage(final Service.SwapImageRequest request) {
            return e_2.c(getChannel(), getSwapImageMethod(), getCallOptions(), request);
        }

        public Service.SwapVideoResponse swapVideo(final Service.SwapVideoRequest request) {
            return e_2.c(getChannel(), getSwapVideoMethod(), getCallOptions(), request);
        }

        public Service.GetSwapVideoStatusResponse getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request) {
            return e_2.c(getChannel(), getGetSwapVideoStatusMethod(), getCallOptions(), request);
        }

        public Service.TextToSpeechResponse textToSpeech(final Service.TextToSpeechRequest request) {
            return e_2.c(getChannel(), getTextToSpeechMethod(), getCallOptions(), request);
        }
    }

    /**
     * Client stub whose methods take no observer. Each returns the bh.c_2 that e_2.e builds from
     * getChannel().h(...) and the request.
     */
    public static final class MediaServiceFutureStub extends sl.c_2<MediaServiceFutureStub> {
        private MediaServiceFutureStub(final d_2 channel, final c_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Like the other build overrides, it creates a fresh stub rather than changing this one.
         */
        @Override
        public MediaServiceFutureStub build(final d_2 channel, final c_2 callOptions) {
            return new MediaServiceFutureStub(channel, callOptions);
        }

        /**
         * Uses the same descriptor and current options as the other two stubs' getUploadURL; only
         * the e_2 entry and the return shape differ.
         */
        public bh.c_2<Service.GetUploadURLResponse> getUploadURL(final Service.GetUploadURLRequest request) {
            return e_2.e(getChannel().h(getGetUploadURLMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.GetMotionsResponse> getMotions(final Service.GetMotionsRequest request) {
            return e_2.e(getChannel().h(getGetMotionsMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.FindVideoResponse> findVideo(final Service.FindVideoRequest request) {
            return e_2.e(getChannel().h(getFindVideoMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.AddImageResponse> addImage(final Service.AddImageRequest request) {
            return e_2.e(getChannel().h(getAddImageMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.FindImageResponse> findImage(final Service.FindImageRequest request) {
            return e_2.e(getChannel().h(getFindImageMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.AddAudioResponse> addAudio(final Service.AddAudioRequest request) {
            return e_2.e(getChannel().h(getAddAudioMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.AddVideoResponse> addVideo(final Service.AddVideoRequest request) {
            return e_2.e(getChannel().h(getAddVideoMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.SwapImageResponse> swapImage(final Service.SwapImageRequest request) {
            return e_2.e(getChannel().h(getSwapImageMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.SwapVideoResponse> swapVideo(final Service.SwapVideoRequest request) {
            return e_2.e(getChannel().h(getSwapVideoMethod(), getCallOptions()), request);
        }

        public bh.c_2<Service.GetSwapVideoStatusResponse> getSwapVideoStatus(final Service.GetSwapVideoStatusRequest request) {
            return e_2.e(getChannel().h(getGetSwapVideoStatusMethod(), getCallOptions()), request);
        }

        /**
         * Last call in the service. Adding a call means adding a matching method here and in the
         * other two stubs and the base class, plus a new getter, id, switch case and bindService
         * entry.
         */
        public bh.c_2<Service.TextToSpeechResponse> textToSpeech(final Service.TextToSpeechRequest request) {
            return e_2.e(getChannel().h(getTextToSpeechMethod(), getCallOptions()), request);
        }
    }
}
