/*
 * Declares operations over type markers from the Kotlin type model, written against marker
 * interfaces rather than concrete type classes. The methods fall into three groups. Predicates are
 * the is… and are… methods. Accessors take a marker and often an int position. Factories such as
 * createFlexibleType, createIntersectionType, makeNullable and makeDefinitelyNotNull return new
 * markers. The capture-related methods share the model's CaptureStatus.
 */
package app.typesystem;

import descriptors.TypeParameterMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import markers.KotlinTypeMarker;

import typemodel.CapturedTypeMarker;
import typemodel.FlexibleTypeMarker;
import typemodel.SimpleTypeMarker;
import typemodel.TypeArgumentMarker;
import typemodel.TypeConstructorMarker;
import typemodel.TypeMarker;

import types.ActionHolder;
import types.ChatRecipient;
import types.DefaultTypeMarker;
import types.HiltReviewResponseComponent;
import types.NullableTypeMarker;
import types.TypeConstructorCollection;
import types.ValidationFailure;

public interface TypeSystemContext {
    Set getSupertypesOf(TypeMarker typeMarker);

    boolean isDenotable(TypeMarker typeMarker);

    void clearCaptured(TypeMarker typeMarker);

    /**
     * Takes a CaptureStatus from the Kotlin type model to select the kind of capture;
     * getCaptureStatus reads the status back from a captured marker.
     */
    ActionHolder captureType(TypeMarker typeMarker, CaptureStatus captureStatus);

    boolean isCapturedStub(CapturedTypeMarker capturedTypeMarker);

    ActionHolder getLowerBoundOf(SimpleTypeMarker simpleTypeMarker);

    void setFlexibleBounds(SimpleTypeMarker simpleTypeMarker);

    boolean isCapturedTypeOf(TypeMarker typeMarker);

    ActionHolder getUpperBoundOf(ValidationFailure validationFailure);

    /**
     * Compares two constructor markers directly, whereas isSameTypeConstructor takes two type
     * markers.
     */
    boolean areEqualTypeConstructors(TypeConstructorMarker typeConstructorMarker, TypeConstructorMarker typeConstructorMarker2);

    boolean isNothingType(TypeMarker typeMarker);

    NullableTypeMarker createFlexibleType(FlexibleTypeMarker flexibleTypeMarker, FlexibleTypeMarker flexibleTypeMarker2);

    boolean isStubType(TypeMarker typeMarker);

    NullableTypeMarker getTypeConstructorOf(SimpleTypeMarker simpleTypeMarker);

    HiltReviewResponseComponent getTypeArgument(KotlinTypeMarker kotlinTypeMarker);

    void setTypeConstructor(TypeMarker typeMarker, TypeConstructorMarker typeConstructorMarker);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time and
     * implementations have to cast each element.
     */
    NullableTypeMarker createIntersectionType(ArrayList arrayList);

    boolean isAnyTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    ActionHolder getUpperBoundIfFlexible(SimpleTypeMarker simpleTypeMarker);

    /**
     * The position-based accessors getArgumentOfList, getArgumentAt, getTypeArgumentAt and
     * getTypeParameter take an int position. getArgumentCount and getParameterCount return int
     * counts for simple-type and constructor markers.
     */
    HiltReviewResponseComponent getArgumentOfList(TypeArgumentMarker typeArgumentMarker, int i);

    ChatRecipient getTypeParametersOf(TypeMarker typeMarker);

    boolean isMarkedNullable(NullableTypeMarker nullableTypeMarker);

    HiltReviewResponseComponent getArgumentAt(SimpleTypeMarker simpleTypeMarker, int i);

    boolean isCapturedArgument(HiltReviewResponseComponent hiltReviewResponseComponent);

    int getArgumentCount(SimpleTypeMarker simpleTypeMarker);

    NullableTypeMarker makeNullable(HiltReviewResponseComponent hiltReviewResponseComponent);

    int getParameterCount(TypeConstructorMarker typeConstructorMarker);

    CapturedTypeConstructor getCapturedTypeConstructor(CapturedTypeMarker capturedTypeMarker);

    ChatRecipient getLowerBound(SimpleTypeMarker simpleTypeMarker);

    ActionHolder getInProjection(ValidationFailure validationFailure);

    boolean isPrimitiveType(SimpleTypeMarker simpleTypeMarker);

    void setTypeVariance(TypeMarker typeMarker);

    boolean isTypeParameterOf(TypeParameterMarker typeParameterMarker, TypeConstructorMarker typeConstructorMarker);

    boolean isSameTypeConstructor(TypeMarker typeMarker, TypeMarker typeMarker2);

    ActionHolder getSubtypeOf(TypeMarker typeMarker);

    TypeParameterMarker getTypeParameter(TypeConstructorMarker typeConstructorMarker, int i);

    boolean isClassTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    NullableTypeMarker makeDefinitelyNotNull(CapturedTypeMarker capturedTypeMarker);

    boolean isErrorType(TypeMarker typeMarker);

    CaptureStatus getCaptureStatus(CapturedTypeMarker capturedTypeMarker);

    boolean isFlexibleType(SimpleTypeMarker simpleTypeMarker);

    SimpleTypeMarker withoutFlexibility(SimpleTypeMarker simpleTypeMarker);

    ValidationFailure asFlexibleType(SimpleTypeMarker simpleTypeMarker);

    CapturedTypeMarker getCapturedTypeInfo(TypeMarker typeMarker);

    Collection getSupertypesOfConstructor(TypeConstructorMarker typeConstructorMarker);

    ActionHolder getDefaultType(DefaultTypeMarker defaultTypeMarker);

    /**
     * Variance is reported as the model's TypeVariance: here for an argument, and in
     * getVarianceOfParameter for a declared parameter.
     */
    TypeVariance getVarianceOf(HiltReviewResponseComponent hiltReviewResponseComponent);

    boolean isCommonFinalClass(TypeConstructorMarker typeConstructorMarker);

    boolean isNullableType(SimpleTypeMarker simpleTypeMarker);

    ActionHolder getNormalizedType(SimpleTypeMarker simpleTypeMarker);

    boolean isUnitTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    TypeVariance getVarianceOfParameter(TypeParameterMarker typeParameterMarker);

    ActionHolder getProjectionOf(ValidationFailure validationFailure);

    TypeArgumentMarker getKindOf(TypeMarker typeMarker);

    boolean isInlineClass(TypeConstructorMarker typeConstructorMarker);

    ActionHolder getSubtypeBound(ValidationFailure validationFailure);

    boolean isNotNullType(SimpleTypeMarker simpleTypeMarker);

    boolean isIntersectionType(CapturedTypeMarker capturedTypeMarker);

    ActionHolder getSubstitutedType(TypeMarker typeMarker);

    boolean isFunctionTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    int getArgumentIndex(TypeArgumentMarker typeArgumentMarker);

    CapturedTypeMarker getCapturedFromType(ActionHolder actionHolder);

    boolean isPiType(TypeMarker typeMarker);

    CapturedTypeContext getTypeParameterBounds(TypeMarker typeMarker);

    boolean isFinalConstructor(TypeConstructorMarker typeConstructorMarker);

    HiltReviewResponseComponent getTypeArgumentAt(TypeMarker typeMarker, int i);

    TypeConstructorCollection getSuperTypeConstructors(SimpleTypeMarker simpleTypeMarker);
}
