/*
 * Builds lookup tables at class load that turn the ordinals of several Kotlin reflection enums
 * into small case numbers starting at 1. Each table is an int array sized by its enum's
 * values().length and filled in one static initializer, with one guarded store per constant. Four
 * tables are published through public static final fields, and the rest are filled as locals in
 * the same block. A table is read by indexing it with a constant's ordinal() and branching on the
 * number found there.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Holds only static members, so its tables are reached through the class and never through an
 * instance.
 */
public abstract class EnumSwitchMaps
{
  /**
   * Indexed by ProtoBuf$Modality ordinal: FINAL gives 1, OPEN 2, ABSTRACT 3 and SEALED 4, and any
   * other ordinal reads 0.
   */
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;

  static
  {
    // Sizing by values().length makes every ordinal of the enum a valid index, so a lookup cannot
    // go out of bounds; a slot with no store stays 0 because new int arrays are zero-filled.
    int[] protoModality = new int[ProtoBuf$Modality.values().length];
    // Each store has its own try so that a NoSuchFieldError, raised when the enum loaded at run
    // time lacks that constant, skips only that entry and leaves its slot at 0 while the rest of
    // the table is still built.
    try
    {
      protoModality[ProtoBuf$Modality.FINAL.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoModality[ProtoBuf$Modality.OPEN.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoModality[ProtoBuf$Modality.ABSTRACT.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoModality[ProtoBuf$Modality.SEALED.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    // Assigned only after all four stores, so the field is never seen holding a partly filled
    // table.
    $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = protoModality;
    // Uses the same numbers as the protobuf modality table, so FINAL is 1 and SEALED is 4 in both
    // enums.
    int[] modality = new int[Modality.values().length];
    try
    {
      modality[Modality.FINAL.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      modality[Modality.OPEN.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      modality[Modality.ABSTRACT.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      modality[Modality.SEALED.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    // Visibility constants are numbered in the order of the stores, from INTERNAL as 1 to LOCAL as
    // 6; for example PROTECTED reads back 4.
    int[] protoVisibility = new int[ProtoBuf$Visibility.values().length];
    try
    {
      protoVisibility[ProtoBuf$Visibility.INTERNAL.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVisibility[ProtoBuf$Visibility.PRIVATE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVisibility[ProtoBuf$Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVisibility[ProtoBuf$Visibility.PROTECTED.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVisibility[ProtoBuf$Visibility.PUBLIC.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVisibility[ProtoBuf$Visibility.LOCAL.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    // Class kinds are numbered 1 to 7, and COMPANION_OBJECT is the seventh.
    int[] protoClassKind = new int[ProtoBuf$Class.Kind.values().length];
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.CLASS.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.INTERFACE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.ENUM_CLASS.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.ENUM_ENTRY.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.OBJECT.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoClassKind[ProtoBuf$Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
    }
    catch (NoSuchFieldError e) {}
    // Assigned after the visibility and class-kind tables are filled; its contents were already
    // complete after the SEALED store.
    $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = modality;
    // Gets six entries, CLASS as 1 through OBJECT as 6; unlike the protobuf class-kind table there
    // is no COMPANION_OBJECT store, so any further ClassKind constant reads 0.
    int[] classKind = new int[ClassKind.values().length];
    try
    {
      classKind[ClassKind.CLASS.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      classKind[ClassKind.INTERFACE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      classKind[ClassKind.ENUM_CLASS.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      classKind[ClassKind.ENUM_ENTRY.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      classKind[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      classKind[ClassKind.OBJECT.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    // Type-parameter variance is numbered IN 1, OUT 2 and INV 3.
    int[] protoVariance = new int[ProtoBuf$TypeParameter.Variance.values().length];
    try
    {
      protoVariance[ProtoBuf$TypeParameter.Variance.IN.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVariance[ProtoBuf$TypeParameter.Variance.OUT.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      protoVariance[ProtoBuf$TypeParameter.Variance.INV.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    // Published once the ClassKind table holds all six of its entries.
    $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = classKind;
    // Projection keeps IN, OUT and INV at 1 to 3, as in the variance tables, and adds STAR as 4.
    int[] projection = new int[ProtoBuf$Type.Argument.Projection.values().length];
    try
    {
      projection[ProtoBuf$Type.Argument.Projection.IN.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      projection[ProtoBuf$Type.Argument.Projection.OUT.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      projection[ProtoBuf$Type.Argument.Projection.INV.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      projection[ProtoBuf$Type.Argument.Projection.STAR.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = projection;
    // Descriptor variance uses IN_VARIANCE 1, OUT_VARIANCE 2 and INVARIANT 3, the same numbers as
    // the protobuf IN, OUT and INV entries.
    int[] variance = new int[Variance.values().length];
    try
    {
      variance[Variance.IN_VARIANCE.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      variance[Variance.OUT_VARIANCE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      variance[Variance.INVARIANT.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
  }
}
