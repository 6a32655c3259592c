// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package qualifiers;

public enum QualifierApplicabilityType {
    METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER;
}
