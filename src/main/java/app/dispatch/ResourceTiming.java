package app.dispatch;

import android.support.v4.media.session.d_2;

import app.util.HashCombiner;

/**
 * Immutable set of ten network-phase timings stored as start and duration pairs. No value is
 * checked, so zero or negative inputs are kept as given.
 */
public final class ResourceTiming {
  // the timestamp for DNS lookup start time.
  public final long dnsStart;

  // the duration of the DNS lookup.
  public final long dnsDuration;

  // the timestamp for start time.
  public final long connectStart;

  // the duration of the connect.
  public final long connectDuration;

  // the timestamp for SSL handshake start time.
  public final long sslStart;

  // the duration of the SSL handshake.
  public final long sslDuration;

  // the timestamp for first byte start time.
  public final long firstByteStart;

  // the duration of first byte.
  public final long firstByteDuration;

  // the timestamp for content download start time.
  public final long downloadStart;

  // the duration of content download.
  public final long downloadDuration;

  /**
    * Creates a new ResourceTiming instance
    *
    * @param dnsStart the timestamp for DNS lookup start time.
    * @param dnsDuration the duration of the DNS lookup.
    * @param connectStart the timestamp for start time.
    * @param connectDuration the duration of the connect.
    * @param sslStart the timestamp for SSL handshake start time.
    * @param sslDuration the duration of the SSL handshake.
    * @param firstByteStart the timestamp for first byte start time.
    * @param firstByteDuration the duration of first byte.
    * @param downloadStart the timestamp for content download start time.
    * @param downloadDuration the duration of content download.
    */
  public ResourceTiming(
    final long dnsStart,
    final long dnsDuration,
    final long connectStart,
    final long connectDuration,
    final long sslStart,
    final long sslDuration,
    final long firstByteStart,
    final long firstByteDuration,
    final long downloadStart,
    final long downloadDuration
  ) {
    this.dnsStart = dnsStart;
    this.dnsDuration = dnsDuration;
    this.connectStart = connectStart;
    this.connectDuration = connectDuration;
    this.sslStart = sslStart;
    this.sslDuration = sslDuration;
    this.firstByteStart = firstByteStart;
    this.firstByteDuration = firstByteDuration;
    this.downloadStart = downloadStart;
    this.downloadDuration = downloadDuration;
  }

  /**
   * Equal only when all ten fields match exactly. A new field must be added to equals, hashCode
   * and toString together.
   */
  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ResourceTiming)) return false;
    final ResourceTiming that = (ResourceTiming) other;
    if (dnsStart != that.dnsStart) return false;
    if (dnsDuration != that.dnsDuration) return false;
    if (connectStart != that.connectStart) return false;
    if (connectDuration != that.connectDuration) return false;
    if (sslStart != that.sslStart) return false;
    if (sslDuration != that.sslDuration) return false;
    if (firstByteStart != that.firstByteStart) return false;
    if (firstByteDuration != that.firstByteDuration) return false;
    if (downloadStart != that.downloadStart) return false;
    if (downloadDuration != that.downloadDuration) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Eight nested combine calls fold nine fields, from dnsStart to downloadStart, each with
    // multiplier 31. Only dnsStart passes through Long.hashCode before the chain. downloadDuration
    // is hashed separately and added last.
    int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
        HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
        Long.hashCode(dnsStart) * 31, 31, dnsDuration), 31, connectStart), 31, connectDuration), 31,
        sslStart), 31, sslDuration), 31, firstByteStart), 31, firstByteDuration), 31, downloadStart);
    return Long.hashCode(downloadDuration) + result;
  }

  @Override
  public final String toString() {
    // Fields appear in declaration order. The last value and the closing parenthesis are passed to
    // d_2.t separately.
    return d_2.t(new StringBuilder("ResourceTiming(dnsStart=").append(dnsStart)
        .append(", dnsDuration=").append(dnsDuration).append(", connectStart=").append(connectStart)
        .append(", connectDuration=").append(connectDuration).append(", sslStart=").append(sslStart)
        .append(", sslDuration=").append(sslDuration).append(", firstByteStart=").append(firstByteStart)
        .append(", firstByteDuration=").append(firstByteDuration).append(", downloadStart=").append(downloadStart)
        .append(", downloadDuration="), downloadDuration, ")");
  }
}
