package builder;

/**
 * Public API of the request builder.
 */
public interface RequestBuilder {

  /**
   * Build the request.
   */
  RequestResult build();

  /**
   * Sets how many times the request is retried.
   */
  RequestBuilder setRetryCount(Integer count);

  /**
   * Resets the builder.
   */
  void reset();

  /**
   * Adds a request header.
   */
  public RequestBuilder addHeader(String name, String value);

  /**
   * Clears all added headers.
   */
  RequestBuilder clearHeaders() ;

}
