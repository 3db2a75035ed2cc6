/*
 * Defines the client and server bindings for the unary RPC service search.v1.SearchService, whose
 * ten methods each take one request message and return one response message from
 * search.v1.Service. Each method has a cached MethodDescriptor that is built on first use and
 * fixes the method's full wire name and how its messages are marshalled. The stubs, the server
 * base class and the service descriptor all fetch descriptors through these getters, so they share
 * the same instances. Clients get an async, blocking or future stub for a Channel from the newStub
 * factories, and each stub method opens a call on that channel with the stub's CallOptions. On the
 * server, a subclass of SearchServiceImplBase overrides the handlers, and bindService pairs each
 * descriptor with a MethodHandlers object whose integer id routes the incoming request back to the
 * matching handler.
 */
package search.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types. The shared state is the volatile cache fields, and
 * each is written at most once, under the class monitor, while it is still null.
 */
public final class SearchServiceGrpc {

  /**
   * The private constructor stops instantiation, so all access goes through the static getters and
   * factories.
   */
  private SearchServiceGrpc() {}

  /**
   * Prefix of every full method name and the name given to the ServiceDescriptor. Changing it
   * changes the path every call is sent on, so client and server must be built with the same
   * value.
   */
  public static final String SERVICE_NAME = "search.v1.SearchService";

  /**
   * Cache for the GetSuggestions descriptor, which stays null until the first getter call. It is
   * volatile so that a thread seeing a non-null reference also sees the fully built descriptor
   * that the writer published under the lock.
   */
  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetSuggestionsRequest,
      search.v1.Service.GetSuggestionsResponse> getGetSuggestionsMethod;

  /**
   * Returns the shared GetSuggestions descriptor and builds it once using double-checked locking.
   * The stubs, the unimplemented default and bindService all call this, so every call site gets
   * the same object. This matters because the server definition is checked against the descriptors
   * listed in getServiceDescriptor.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetSuggestionsRequest,
      search.v1.Service.GetSuggestionsResponse> getGetSuggestionsMethod() {
    // The local copy lets the fast path read the volatile field only once and return exactly what
    // it read, with no second read after the null check.
    io.grpc.MethodDescriptor<search.v1.Service.GetSuggestionsRequest, search.v1.Service.GetSuggestionsResponse> getGetSuggestionsMethod;
    // Fast path: once the descriptor exists, callers return here without taking the lock.
    if ((getGetSuggestionsMethod = SearchServiceGrpc.getGetSuggestionsMethod) == null) {
      // Locks the class object, the same monitor used by every other descriptor getter and by
      // getServiceDescriptor, so first-time builds of different methods wait on each other.
      synchronized (SearchServiceGrpc.class) {
        // Re-checks under the lock, because another thread may have stored a descriptor between
        // the first read and getting the monitor. Without this check, two different descriptor
        // objects could be handed out.
        if ((getGetSuggestionsMethod = SearchServiceGrpc.getGetSuggestionsMethod) == null) {
          // Builds a UNARY descriptor: one request in, one response out. generateFullMethodName
          // joins service and method with a slash, giving search.v1.SearchService/GetSuggestions
          // as the call path. The lite marshallers use the default instances as prototypes to
          // parse incoming bytes into the right message type. Sampling to local tracing is
          // switched on for this method.
          SearchServiceGrpc.getGetSuggestionsMethod = getGetSuggestionsMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetSuggestionsRequest, search.v1.Service.GetSuggestionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetSuggestions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetSuggestionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetSuggestionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Holds either the value read on the fast path or the one just built, so it is never null
    // here.
    return getGetSuggestionsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetTrendingTagsRequest,
      search.v1.Service.GetTrendingTagsResponse> getGetTrendingTagsMethod;

  /**
   * Builds the GetTrendingTags descriptor lazily with the same double-checked locking. Its call
   * path is search.v1.SearchService/GetTrendingTags.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetTrendingTagsRequest,
      search.v1.Service.GetTrendingTagsResponse> getGetTrendingTagsMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetTrendingTagsRequest, search.v1.Service.GetTrendingTagsResponse> getGetTrendingTagsMethod;
    if ((getGetTrendingTagsMethod = SearchServiceGrpc.getGetTrendingTagsMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetTrendingTagsMethod = SearchServiceGrpc.getGetTrendingTagsMethod) == null) {
          SearchServiceGrpc.getGetTrendingTagsMethod = getGetTrendingTagsMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetTrendingTagsRequest, search.v1.Service.GetTrendingTagsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTrendingTags"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetTrendingTagsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetTrendingTagsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTrendingTagsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetGifsRequest,
      search.v1.Service.GetGifsResponse> getGetGifsMethod;

  /**
   * Builds the GetGifs descriptor lazily, with call path search.v1.SearchService/GetGifs. Its
   * marshallers parse only GetGifsRequest and GetGifsResponse bytes.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetGifsRequest,
      search.v1.Service.GetGifsResponse> getGetGifsMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetGifsRequest, search.v1.Service.GetGifsResponse> getGetGifsMethod;
    if ((getGetGifsMethod = SearchServiceGrpc.getGetGifsMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetGifsMethod = SearchServiceGrpc.getGetGifsMethod) == null) {
          SearchServiceGrpc.getGetGifsMethod = getGetGifsMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetGifsRequest, search.v1.Service.GetGifsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetGifs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetGifsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetGifsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetGifsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetImagesRequest,
      search.v1.Service.GetImagesResponse> getGetImagesMethod;

  /**
   * Builds the GetImages descriptor lazily, with call path search.v1.SearchService/GetImages.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetImagesRequest,
      search.v1.Service.GetImagesResponse> getGetImagesMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetImagesRequest, search.v1.Service.GetImagesResponse> getGetImagesMethod;
    if ((getGetImagesMethod = SearchServiceGrpc.getGetImagesMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetImagesMethod = SearchServiceGrpc.getGetImagesMethod) == null) {
          SearchServiceGrpc.getGetImagesMethod = getGetImagesMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetImagesRequest, search.v1.Service.GetImagesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetImages"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetImagesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetImagesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetImagesMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetVideosRequest,
      search.v1.Service.GetVideosResponse> getGetVideosMethod;

  /**
   * Builds the GetVideos descriptor lazily, with call path search.v1.SearchService/GetVideos.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetVideosRequest,
      search.v1.Service.GetVideosResponse> getGetVideosMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetVideosRequest, search.v1.Service.GetVideosResponse> getGetVideosMethod;
    if ((getGetVideosMethod = SearchServiceGrpc.getGetVideosMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetVideosMethod = SearchServiceGrpc.getGetVideosMethod) == null) {
          SearchServiceGrpc.getGetVideosMethod = getGetVideosMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetVideosRequest, search.v1.Service.GetVideosResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetVideos"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetVideosRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetVideosResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVideosMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetMotionsRequest,
      search.v1.Service.GetMotionsResponse> getGetMotionsMethod;

  /**
   * Builds the GetMotions descriptor lazily, with call path search.v1.SearchService/GetMotions.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetMotionsRequest,
      search.v1.Service.GetMotionsResponse> getGetMotionsMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetMotionsRequest, search.v1.Service.GetMotionsResponse> getGetMotionsMethod;
    if ((getGetMotionsMethod = SearchServiceGrpc.getGetMotionsMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetMotionsMethod = SearchServiceGrpc.getGetMotionsMethod) == null) {
          SearchServiceGrpc.getGetMotionsMethod = getGetMotionsMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetMotionsRequest, search.v1.Service.GetMotionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMotions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetMotionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetMotionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMotionsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetTopTabContentRequest,
      search.v1.Service.GetTopTabContentResponse> getGetTopTabContentMethod;

  /**
   * Builds the GetTopTabContent descriptor lazily, with call path
   * search.v1.SearchService/GetTopTabContent.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetTopTabContentRequest,
      search.v1.Service.GetTopTabContentResponse> getGetTopTabContentMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetTopTabContentRequest, search.v1.Service.GetTopTabContentResponse> getGetTopTabContentMethod;
    if ((getGetTopTabContentMethod = SearchServiceGrpc.getGetTopTabContentMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetTopTabContentMethod = SearchServiceGrpc.getGetTopTabContentMethod) == null) {
          SearchServiceGrpc.getGetTopTabContentMethod = getGetTopTabContentMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetTopTabContentRequest, search.v1.Service.GetTopTabContentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTopTabContent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetTopTabContentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetTopTabContentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTopTabContentMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.AddTenorVideoRequest,
      search.v1.Service.AddTenorVideoResponse> getAddTenorVideoMethod;

  /**
   * Builds the AddTenorVideo descriptor lazily, with call path
   * search.v1.SearchService/AddTenorVideo. Unlike the others, its method name does not start with
   * Get, but it is still a unary call.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.AddTenorVideoRequest,
      search.v1.Service.AddTenorVideoResponse> getAddTenorVideoMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.AddTenorVideoRequest, search.v1.Service.AddTenorVideoResponse> getAddTenorVideoMethod;
    if ((getAddTenorVideoMethod = SearchServiceGrpc.getAddTenorVideoMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getAddTenorVideoMethod = SearchServiceGrpc.getAddTenorVideoMethod) == null) {
          SearchServiceGrpc.getAddTenorVideoMethod = getAddTenorVideoMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.AddTenorVideoRequest, search.v1.Service.AddTenorVideoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddTenorVideo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.AddTenorVideoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.AddTenorVideoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddTenorVideoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetTemplatesRequest,
      search.v1.Service.GetTemplatesResponse> getGetTemplatesMethod;

  /**
   * Builds the GetTemplates descriptor lazily, with call path
   * search.v1.SearchService/GetTemplates.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetTemplatesRequest,
      search.v1.Service.GetTemplatesResponse> getGetTemplatesMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetTemplatesRequest, search.v1.Service.GetTemplatesResponse> getGetTemplatesMethod;
    if ((getGetTemplatesMethod = SearchServiceGrpc.getGetTemplatesMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetTemplatesMethod = SearchServiceGrpc.getGetTemplatesMethod) == null) {
          SearchServiceGrpc.getGetTemplatesMethod = getGetTemplatesMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetTemplatesRequest, search.v1.Service.GetTemplatesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTemplates"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetTemplatesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetTemplatesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTemplatesMethod;
  }

  private static volatile io.grpc.MethodDescriptor<search.v1.Service.GetCategoryCoversRequest,
      search.v1.Service.GetCategoryCoversResponse> getGetCategoryCoversMethod;

  /**
   * Builds the GetCategoryCovers descriptor lazily, with call path
   * search.v1.SearchService/GetCategoryCovers. This is the last of the ten methods and matches id
   * 9 in the dispatch table.
   */
  public static io.grpc.MethodDescriptor<search.v1.Service.GetCategoryCoversRequest,
      search.v1.Service.GetCategoryCoversResponse> getGetCategoryCoversMethod() {
    io.grpc.MethodDescriptor<search.v1.Service.GetCategoryCoversRequest, search.v1.Service.GetCategoryCoversResponse> getGetCategoryCoversMethod;
    if ((getGetCategoryCoversMethod = SearchServiceGrpc.getGetCategoryCoversMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetCategoryCoversMethod = SearchServiceGrpc.getGetCategoryCoversMethod) == null) {
          SearchServiceGrpc.getGetCategoryCoversMethod = getGetCategoryCoversMethod =
              io.grpc.MethodDescriptor.<search.v1.Service.GetCategoryCoversRequest, search.v1.Service.GetCategoryCoversResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetCategoryCovers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetCategoryCoversRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  search.v1.Service.GetCategoryCoversResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCategoryCoversMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SearchServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the shared base class construct this concrete stub type. newStub(factory,
    // channel) calls it with default CallOptions, so deadlines and other options are added later
    // through the stub's with-methods.
    io.grpc.stub.AbstractStub.StubFactory<SearchServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SearchServiceStub>() {
        @java.lang.Override
        public SearchServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SearchServiceStub(channel, callOptions);
        }
      };
    // The returned stub wraps the given channel but never shuts it down; closing the channel stays
    // with whoever created it.
    return SearchServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SearchServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub. Each call through it holds the calling thread
    // until the RPC finishes.
    io.grpc.stub.AbstractStub.StubFactory<SearchServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SearchServiceBlockingStub>() {
        @java.lang.Override
        public SearchServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SearchServiceBlockingStub(channel, callOptions);
        }
      };
    return SearchServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SearchServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the future stub, whose methods hand back a ListenableFuture instead
    // of taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<SearchServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SearchServiceFutureStub>() {
        @java.lang.Override
        public SearchServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SearchServiceFutureStub(channel, callOptions);
        }
      };
    return SearchServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: a subclass overrides the handlers it serves. Any handler left alone
   * replies through asyncUnimplementedUnaryCall, so that RPC fails with status UNIMPLEMENTED
   * instead of leaving the client waiting.
   */
  public static abstract class SearchServiceImplBase {

    /**
     * An overriding handler must finish the call on responseObserver, either with onNext followed
     * by onCompleted, or with onError. The request has already been parsed by the GetSuggestions
     * request marshaller.
     */
    public void getSuggestions(search.v1.Service.GetSuggestionsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetSuggestionsResponse> responseObserver) {
      // The descriptor is passed so the UNIMPLEMENTED status names this method's full path.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSuggestionsMethod(), responseObserver);
    }

    public void getTrendingTags(search.v1.Service.GetTrendingTagsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetTrendingTagsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTrendingTagsMethod(), responseObserver);
    }

    public void getGifs(search.v1.Service.GetGifsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetGifsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGifsMethod(), responseObserver);
    }

    public void getImages(search.v1.Service.GetImagesRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetImagesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetImagesMethod(), responseObserver);
    }

    public void getVideos(search.v1.Service.GetVideosRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetVideosResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVideosMethod(), responseObserver);
    }

    public void getMotions(search.v1.Service.GetMotionsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetMotionsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMotionsMethod(), responseObserver);
    }

    public void getTopTabContent(search.v1.Service.GetTopTabContentRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetTopTabContentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTopTabContentMethod(), responseObserver);
    }

    /**
     * The default handler for AddTenorVideo behaves like the others: the client receives
     * UNIMPLEMENTED until a subclass overrides it.
     */
    public void addTenorVideo(search.v1.Service.AddTenorVideoRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.AddTenorVideoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddTenorVideoMethod(), responseObserver);
    }

    public void getTemplates(search.v1.Service.GetTemplatesRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetTemplatesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTemplatesMethod(), responseObserver);
    }

    public void getCategoryCovers(search.v1.Service.GetCategoryCoversRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetCategoryCoversResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCategoryCoversMethod(), responseObserver);
    }

    /**
     * Declared final so subclasses cannot change the routing. It builds the server definition from
     * getServiceDescriptor and registers every descriptor with a MethodHandlers carrying this
     * instance and an id. The builder checks the bound methods against the descriptor's list, so a
     * method present in one and not the other makes build() fail. Each id must be the one whose
     * case in MethodHandlers.invoke calls the handler for that descriptor; a mismatch would cast
     * the request to the wrong message type.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // asyncUnaryCall adapts the UnaryMethod side of each MethodHandlers: the server reads the
      // single request, then calls invoke(request, observer) with it.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetSuggestionsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetSuggestionsRequest,
                search.v1.Service.GetSuggestionsResponse>(
                  this, METHODID_GET_SUGGESTIONS)))
          .addMethod(
            getGetTrendingTagsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetTrendingTagsRequest,
                search.v1.Service.GetTrendingTagsResponse>(
                  this, METHODID_GET_TRENDING_TAGS)))
          .addMethod(
            getGetGifsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetGifsRequest,
                search.v1.Service.GetGifsResponse>(
                  this, METHODID_GET_GIFS)))
          .addMethod(
            getGetImagesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetImagesRequest,
                search.v1.Service.GetImagesResponse>(
                  this, METHODID_GET_IMAGES)))
          .addMethod(
            getGetVideosMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetVideosRequest,
                search.v1.Service.GetVideosResponse>(
                  this, METHODID_GET_VIDEOS)))
          .addMethod(
            getGetMotionsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetMotionsRequest,
                search.v1.Service.GetMotionsResponse>(
                  this, METHODID_GET_MOTIONS)))
          .addMethod(
            getGetTopTabContentMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetTopTabContentRequest,
                search.v1.Service.GetTopTabContentResponse>(
                  this, METHODID_GET_TOP_TAB_CONTENT)))
          .addMethod(
            getAddTenorVideoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.AddTenorVideoRequest,
                search.v1.Service.AddTenorVideoResponse>(
                  this, METHODID_ADD_TENOR_VIDEO)))
          .addMethod(
            getGetTemplatesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetTemplatesRequest,
                search.v1.Service.GetTemplatesResponse>(
                  this, METHODID_GET_TEMPLATES)))
          .addMethod(
            getGetCategoryCoversMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                search.v1.Service.GetCategoryCoversRequest,
                search.v1.Service.GetCategoryCoversResponse>(
                  this, METHODID_GET_CATEGORY_COVERS)))
          .build();
    }
  }

  /**
   * Non-blocking client. Each method starts the call and returns at once, and results arrive later
   * on the supplied StreamObserver on a gRPC or executor thread.
   */
  public static final class SearchServiceStub extends io.grpc.stub.AbstractAsyncStub<SearchServiceStub> {
    /**
     * Private so that instances come only from newStub and build, which always supply a channel
     * and options.
     */
    private SearchServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The inherited with-methods, such as withDeadlineAfter, call this to produce a copy with new
     * CallOptions. It must return this concrete type so chained calls keep the service methods.
     */
    @java.lang.Override
    public SearchServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SearchServiceStub(channel, callOptions);
    }

    /**
     * newCall creates a fresh ClientCall for each invocation, using this stub's current options.
     * asyncUnaryCall then sends the request, half-closes, and reports either onNext followed by
     * onCompleted, or onError on failure.
     */
    public void getSuggestions(search.v1.Service.GetSuggestionsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetSuggestionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSuggestionsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTrendingTags(search.v1.Service.GetTrendingTagsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetTrendingTagsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTrendingTagsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGifs(search.v1.Service.GetGifsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetGifsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGifsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getImages(search.v1.Service.GetImagesRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetImagesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetImagesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVideos(search.v1.Service.GetVideosRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetVideosResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVideosMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMotions(search.v1.Service.GetMotionsRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetMotionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMotionsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTopTabContent(search.v1.Service.GetTopTabContentRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetTopTabContentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTopTabContentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like the other async methods. Request and response types come from the AddTenorVideo
     * descriptor, so an observer for another message type will not compile here.
     */
    public void addTenorVideo(search.v1.Service.AddTenorVideoRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.AddTenorVideoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddTenorVideoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTemplates(search.v1.Service.GetTemplatesRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetTemplatesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTemplatesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCategoryCovers(search.v1.Service.GetCategoryCoversRequest request,
        io.grpc.stub.StreamObserver<search.v1.Service.GetCategoryCoversResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCategoryCoversMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client. Each call parks the calling thread until the response or an error arrives.
   * Failures surface as StatusRuntimeException, and a deadline in the call options bounds the
   * wait.
   */
  public static final class SearchServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<SearchServiceBlockingStub> {
    private SearchServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the given options. The with-methods depend on it, so each
     * configured copy stays independent of the original.
     */
    @java.lang.Override
    public SearchServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SearchServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall receives the channel itself and creates the ClientCall internally, unlike
     * the async and future stubs, which pass in a call they have already created.
     */
    public search.v1.Service.GetSuggestionsResponse getSuggestions(search.v1.Service.GetSuggestionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSuggestionsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetTrendingTagsResponse getTrendingTags(search.v1.Service.GetTrendingTagsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTrendingTagsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetGifsResponse getGifs(search.v1.Service.GetGifsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetGifsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetImagesResponse getImages(search.v1.Service.GetImagesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetImagesMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetVideosResponse getVideos(search.v1.Service.GetVideosRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVideosMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetMotionsResponse getMotions(search.v1.Service.GetMotionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMotionsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetTopTabContentResponse getTopTabContent(search.v1.Service.GetTopTabContentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTopTabContentMethod(), getCallOptions(), request);
    }

    /**
     * Returns the single AddTenorVideoResponse, or throws if the call ends with a non-OK status.
     */
    public search.v1.Service.AddTenorVideoResponse addTenorVideo(search.v1.Service.AddTenorVideoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddTenorVideoMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetTemplatesResponse getTemplates(search.v1.Service.GetTemplatesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTemplatesMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetCategoryCoversResponse getCategoryCovers(search.v1.Service.GetCategoryCoversRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCategoryCoversMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client. Each call returns a ListenableFuture: a failed RPC completes the future
   * exceptionally with its status, and cancelling the future cancels the RPC.
   */
  public static final class SearchServiceFutureStub extends io.grpc.stub.AbstractFutureStub<SearchServiceFutureStub> {
    private SearchServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy constructor hook for the with-methods, as in the other two stubs.
     */
    @java.lang.Override
    public SearchServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SearchServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call immediately, and the future completes with the single
     * response.
     */
    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetSuggestionsResponse> getSuggestions(
        search.v1.Service.GetSuggestionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSuggestionsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetTrendingTagsResponse> getTrendingTags(
        search.v1.Service.GetTrendingTagsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTrendingTagsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetGifsResponse> getGifs(
        search.v1.Service.GetGifsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGifsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetImagesResponse> getImages(
        search.v1.Service.GetImagesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetImagesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetVideosResponse> getVideos(
        search.v1.Service.GetVideosRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVideosMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetMotionsResponse> getMotions(
        search.v1.Service.GetMotionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMotionsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetTopTabContentResponse> getTopTabContent(
        search.v1.Service.GetTopTabContentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTopTabContentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.AddTenorVideoResponse> addTenorVideo(
        search.v1.Service.AddTenorVideoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddTenorVideoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetTemplatesResponse> getTemplates(
        search.v1.Service.GetTemplatesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTemplatesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<search.v1.Service.GetCategoryCoversResponse> getCategoryCovers(
        search.v1.Service.GetCategoryCoversRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCategoryCoversMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method ids that route a server call inside MethodHandlers. Each must stay distinct and must
   * match both the id paired with its descriptor in bindService and a case label in invoke. Ids 0
   * through 9 cover all ten methods.
   */
  private static final int METHODID_GET_SUGGESTIONS = 0;
  private static final int METHODID_GET_TRENDING_TAGS = 1;
  private static final int METHODID_GET_GIFS = 2;
  private static final int METHODID_GET_IMAGES = 3;
  private static final int METHODID_GET_VIDEOS = 4;
  private static final int METHODID_GET_MOTIONS = 5;
  private static final int METHODID_GET_TOP_TAB_CONTENT = 6;
  /**
   * Id 7 routes to addTenorVideo. Renumbering any id means updating bindService and the switch
   * together.
   */
  private static final int METHODID_ADD_TENOR_VIDEO = 7;
  private static final int METHODID_GET_TEMPLATES = 8;
  private static final int METHODID_GET_CATEGORY_COVERS = 9;

  /**
   * Links the server call machinery to the user's implementation, with one instance per bound
   * method that holds the implementation and an id. It implements all four call-shape interfaces
   * so one class can serve any method kind, although bindService only ever wraps it with
   * asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every case dispatches to. All ten instances created by one bindService
     * call share it, so it must handle concurrent calls.
     */
    private final SearchServiceImplBase serviceImpl;
    /**
     * Picks the handler in invoke and never changes after construction.
     */
    private final int methodId;

    public MethodHandlers(SearchServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called once for each incoming unary RPC with the decoded request. The unchecked casts hold
     * because bindService pairs each id with the descriptor whose marshaller produces that request
     * type. For example, id 2 always receives a GetGifsRequest and calls getGifs with it.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_SUGGESTIONS:
          serviceImpl.getSuggestions((search.v1.Service.GetSuggestionsRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetSuggestionsResponse>) responseObserver);
          break;
        case METHODID_GET_TRENDING_TAGS:
          serviceImpl.getTrendingTags((search.v1.Service.GetTrendingTagsRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetTrendingTagsResponse>) responseObserver);
          break;
        case METHODID_GET_GIFS:
          serviceImpl.getGifs((search.v1.Service.GetGifsRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetGifsResponse>) responseObserver);
          break;
        case METHODID_GET_IMAGES:
          serviceImpl.getImages((search.v1.Service.GetImagesRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetImagesResponse>) responseObserver);
          break;
        case METHODID_GET_VIDEOS:
          serviceImpl.getVideos((search.v1.Service.GetVideosRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetVideosResponse>) responseObserver);
          break;
        case METHODID_GET_MOTIONS:
          serviceImpl.getMotions((search.v1.Service.GetMotionsRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetMotionsResponse>) responseObserver);
          break;
        case METHODID_GET_TOP_TAB_CONTENT:
          serviceImpl.getTopTabContent((search.v1.Service.GetTopTabContentRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetTopTabContentResponse>) responseObserver);
          break;
        case METHODID_ADD_TENOR_VIDEO:
          serviceImpl.addTenorVideo((search.v1.Service.AddTenorVideoRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.AddTenorVideoResponse>) responseObserver);
          break;
        case METHODID_GET_TEMPLATES:
          serviceImpl.getTemplates((search.v1.Service.GetTemplatesRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetTemplatesResponse>) responseObserver);
          break;
        case METHODID_GET_CATEGORY_COVERS:
          serviceImpl.getCategoryCovers((search.v1.Service.GetCategoryCoversRequest) request,
              (io.grpc.stub.StreamObserver<search.v1.Service.GetCategoryCoversResponse>) responseObserver);
          break;
        default:
          // bindService never passes an id outside 0 to 9, so reaching this line means the id
          // constants, the bindings and this switch have fallen out of step.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. Every method of this service is
     * unary, so the switch has no cases and any call here reaches the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the service descriptor, published with the same volatile, double-checked pattern as
   * the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that lists the service name and all ten methods. bindService builds the
   * server definition from it, so it must include every method that is bound.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called inside this block lock the same class monitor. Java monitors are
      // reentrant, so the nested synchronized blocks cannot deadlock the thread holding the lock.
      synchronized (SearchServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Each addMethod call gets the shared descriptor from its getter, building it if needed.
          // A new method on the service needs a line here as well as its registration in
          // bindService.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetSuggestionsMethod())
              .addMethod(getGetTrendingTagsMethod())
              .addMethod(getGetGifsMethod())
              .addMethod(getGetImagesMethod())
              .addMethod(getGetVideosMethod())
              .addMethod(getGetMotionsMethod())
              .addMethod(getGetTopTabContentMethod())
              .addMethod(getAddTenorVideoMethod())
              .addMethod(getGetTemplatesMethod())
              .addMethod(getGetCategoryCoversMethod())
              .build();
        }
      }
    }
    // The value seen on the fast path, or the one just built while holding the lock.
    return result;
  }
}
