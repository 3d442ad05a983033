package shared;

/**
 * Four untyped slots filled by the component that builds the holder; consumers read each value by
 * its slot, so the order the builder assigns them in is the contract.
 */
public final class SlotHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
