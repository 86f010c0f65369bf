package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

/**
 * Class holding a list of ObjPriv records.
 */
public class ObjPrivList extends SortedList implements Cloneable {

  // Comparision Mask
  // Can be some combination of the following mask values,
  // used to specify the fields compared in comparision methods
  public static final int PRIVILEGE_MASK = 1;
  public static final int SCHEMANAME_MASK = 2;
  public static final int OBJECTNAME_MASK = 4;
  public static final int GRANTABLE_MASK = 8;


  public ObjPrivList()
  {
    super(7); // the default comparison mask: PRIVILEGE_MASK | SCHEMANAME_MASK | OBJECTNAME_MASK
  }


  // 
  // Implement compareWithMask method of SortedList
  //
  public int compareWithMask(
    Object item1,
    Object item2,
    int mask)
  {
    int retVal = 0;

    try {
      ObjPriv obj1 = (ObjPriv)item1;
      ObjPriv obj2 = (ObjPriv)item2;

      if(retVal == 0 && (mask & SCHEMANAME_MASK) > 0)
        retVal = obj1.schemaName.compareTo(obj2.schemaName);

      if(retVal == 0 && (mask & OBJECTNAME_MASK) > 0)
        retVal = obj1.objectName.compareTo(obj2.objectName);

      if(retVal == 0 && (mask & PRIVILEGE_MASK) > 0)
        retVal = obj1.privilege.compareTo(obj2.privilege);

      if(retVal == 0 && (mask & GRANTABLE_MASK) > 0)
        retVal = compareBool(obj1.isGrantable, obj2.isGrantable);
    }

    catch(ClassCastException e)
    {
    }

    return(retVal);
  }


  //
  // Implement checkInstanceOf method of SortedList
  // Check if the given object is of correct class for this list
  //
  public void checkInstanceOf(Object item) throws ClassCastException
  {
      ObjPriv obj = (ObjPriv)item;
  }


  private static String ON = " ON ";

  // Returns a name uniquely identifying an object privilege record for this list
  public static String  getName(ObjPriv obj)
  { 
    return obj.privilege + ON + obj.schemaName + "." + obj.objectName; 
  }

  // Constructs an object privilege from a unique name
  // returned by getName()
  public static ObjPriv createUseName(String name)
  {
    int index1 = name.indexOf(ON);

    if( index1 < 0)
      return null;

    String privilege = name.substring(0, index1);
    int index2 = name.indexOf(".");
    if( index2 < 0)
      return null;

    String schemaName = name.substring(index1+ON.length(), index2);
    String objectName = name.substring(index2+1);
    ObjPriv item = new ObjPriv(privilege, schemaName, objectName, false); // false - for isGrantable
    return item;
  }

  // Returns an item in this list that matches the object
  // privilege for the given name.
  // The name is created by the getName method.
  public ObjPriv findByName(String name)
  {
    ObjPriv item = createUseName(name);
    if(item == null)
      return null;

    int index = search(item);
    if(index < 0)
      return null;

    return(ObjPriv)elementData[index];
  }


  /**
  * Finds an object in the list by privilege and object name, ignoring case
  */
  public ObjPriv findByPrivName(String name,String consgrpname)
  {
    ObjPriv tmpItem;
    for (int i=0; i<size(); i++)
    {
      tmpItem=(ObjPriv)elementAt(i);
      if (tmpItem.privilege.equalsIgnoreCase(name) && tmpItem.objectName.equalsIgnoreCase(consgrpname) )
        return tmpItem;
    }
    return null;
  }

  //
  // Implement clone method for cloning this list
  //
  public Object clone()
  {
    ObjPrivList clone = new ObjPrivList();
    for(int i=0; i<size(); i++)
    {
      ObjPriv copyToItem = new ObjPriv();
      ObjPriv copyFromItem = (ObjPriv)elementAt(i);
      
      copyToItem.isOld = copyFromItem.isOld;
      copyToItem.privilege = copyFromItem.privilege;
      copyToItem.schemaName = copyFromItem.schemaName;
      copyToItem.objectName = copyFromItem.objectName;
      copyToItem.isGrantable = copyFromItem.isGrantable;
      clone.addElement(copyToItem);
    }

    return clone;
  }


  // 
  //  Debug method; walks the list checking the element types
  //
  public void print()
  {
    for(int i=0; i<elementCount; i++)
    {
      try {
        ObjPriv obj = (ObjPriv)elementData[i];
      }

      catch(ClassCastException noop)
      {
      }
    }
  }

}
