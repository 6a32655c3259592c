// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package descriptors;

public class CallableMemberDescriptor {
    public int kind;
    public Object containingDeclaration;
    public java.util.List<impl.ValueParameterDescriptorImpl> valueParameters;
}
