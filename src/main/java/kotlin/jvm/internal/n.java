/*
 * Models a Kotlin property reference whose flags decide whether it stands for a synthetic Java
 * property. When it does, compute returns the reference itself and getReflected and p throw, so
 * toString falls back to a fixed text; otherwise they defer to the parent's reflected property.
 */
package kotlin.jvm.internal;

public abstract class n
  extends CallableReference
  implements kotlin.reflect.KProperty
{
  public final boolean syntheticJavaProperty;
  
  public n()
  {
    this.syntheticJavaProperty = false;
  }
  
  public n(Object receiver, Class owner, String name, String signature, int flags)
  {
    // Bit 0 of flags goes to the parent constructor as a boolean, and bit 1 marks a synthetic Java
    // property; flags 3 sets both, while flags 2 sets only syntheticJavaProperty.
    super(receiver, owner, name, signature, (flags & 0x1) == 1);
    this.syntheticJavaProperty = ((flags & 0x2) == 2);
  }
  
  public kotlin.reflect.KCallable compute()
  {
    if (this.syntheticJavaProperty) {
      return this;
    }
    return super.compute();
  }
  
  public boolean equals(Object other)
  {
    boolean result = true;
    if (other == this) {
      return true;
    }
    if ((other instanceof n))
    {
      n reference = (n)other;
      // Equality needs owner, name, signature and the bound receivers to agree;
      // hashCode leaves the receiver out, so equal references still hash alike.
      if ((!getOwner().equals(reference.getOwner())) || (!getName().equals(reference.getName())) || (!getSignature().equals(reference.getSignature())) || (!Intrinsics.areEqual(getBoundReceiver(), reference.getBoundReceiver()))) {
        result = false;
      }
      return result;
    }
    // Any other property is compared by asking it whether it equals this reference's computed
    // form.
    if ((other instanceof kotlin.reflect.KProperty)) {
      return other.equals(compute());
    }
    return false;
  }
  
  public kotlin.reflect.KCallable getReflected()
  {
    if (this.syntheticJavaProperty) {
      throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
    }
    return super.getReflected();
  }
  
  public kotlin.reflect.KProperty p()
  {
    if (this.syntheticJavaProperty) {
      throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
    }
    return (kotlin.reflect.KProperty)super.getReflected();
  }
  
  public int hashCode()
  {
    return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
  }
  
  public String toString()
  {
    kotlin.reflect.KCallable computed = compute();
    if (computed != this) {
      return computed.toString();
    }
    return new StringBuilder("property ").append(getName()).append(" (Kotlin reflection is not available)").toString();
  }
}
