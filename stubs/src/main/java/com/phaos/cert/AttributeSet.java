/* Stand-in for the older security toolkit's set of request attributes: their types, in order. */
package com.phaos.cert;

import java.util.Enumeration;
import java.util.Vector;

import com.phaos.ASN1.ASN1ObjectID;

public class AttributeSet
{
  private final Vector<ASN1ObjectID> types = new Vector<ASN1ObjectID>();

  AttributeSet(Vector<ASN1ObjectID> types)
  {
    this.types.addAll(types);
  }

  public Enumeration<ASN1ObjectID> types()
  {
    return types.elements();
  }
}
