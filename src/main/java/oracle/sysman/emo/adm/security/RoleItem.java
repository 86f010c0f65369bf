package oracle.sysman.emo.adm.security;

public class RoleItem implements Comparable
{
  // Flag to determine if this entry came from database, or
  // if it was added later.
  public boolean isOld;

  // Used in security property sheet, to select a role 
  // from list
  public boolean isSelected; 

  // Name of the role
  public String name;

  // Will be true if the role is set default
  // for the grantee
  public boolean isDefault;

  // Will be true if the role is granted
  // with options, to the grantee
  public boolean isAdmin;

  // Constructor
  public RoleItem()
  {
    tobeDeleted = false;
    newone = false;
  }

  public RoleItem(
    String name, 
    boolean isDefault,
    boolean isAdmin)
  { 
    isOld = false;
    isSelected = false;

    this.name = name; 
    this.isDefault = isDefault; 
    this.isAdmin = isAdmin;
  }

  // Compares two items
  public boolean equals(RoleItem item)
  {
    if(name.equals(item.name) && 
       isDefault == item.isDefault && 
       isAdmin == item.isAdmin)
      return true;
    else
      return false;
  }

  // Will be used to determine deleted objects.
  // These objects have isOld = true AND tobeDeleted = true
  public boolean tobeDeleted = false;

  // Will be used to determine new objects.
  // These objects have tobeDeleted = false and newone = true;
  public boolean newone = false;
  
  public Object clone()
  {
    RoleItem clone = new RoleItem();
    
    clone.isOld = isOld;
    clone.isSelected = isSelected;
    clone.name = name;
    clone.isDefault = isDefault;
    clone.isAdmin = isAdmin;
    clone.tobeDeleted = tobeDeleted;
    clone.newone = newone;

    return clone;
  }


  public int compareTo(Object o)
  {
     RoleItem item = (RoleItem)o;
     return name.compareTo(item.name);
  }

}
