package oracle.sysman.emo.dist.advRepl.tempadmin;

import org.apache.log4j.Category;

/**
 * @class TemplateObject
 *
 * Summary information for a template object.
 */
public class TemplateObject implements Cloneable
{
  private static final Category s_log = Category.getInstance("emo.advRepl");
  /**
   * All fields stay null until set. equals() and clone() need name, type and text to be non-null,
   * or they throw NullPointerException.
   */
  private String name = null;
  private String schema = null;
  private String type = null;
  private String text = null;


   //********************************************************************
   //   Get and Set methods for Getting values
   //********************************************************************
  public void setName(String name) { this.name = name; }
					  // Object name
  public String getName(){return name;}

  public void setSchema(String name) { this.schema = name; }
					  // schema name
  public String getSchema(){return schema;}

  public void setType(String name){this.type = name; } // Type
  public String getType(){return type;}

  public void setDDLText(String name){this.text = name;}//DDL Text
  public String getDDLText(){return text;}

  /**
   * @return true if name, type and DDL text of this and other object are same
   * @param obj TemplateObject to compare with
   */

  public boolean equals(Object obj)
  {
    if (obj instanceof TemplateObject)
    {
      String otherName = ((TemplateObject)obj).getName();
      String otherType = ((TemplateObject)obj).getType();
      String otherDDLText = ((TemplateObject)obj).getDDLText();
      // This side's name, type and DDL text must be non-null. The other side's values may be null
      // and then compare unequal.
      if (name.equals(otherName) && type.equals(otherType) && text.equals(otherDDLText))
      {
	return true;
      }
      else return false;
    }
    return false;
  }

  public int hashCode()
  {
    int h = (name == null) ? 0 : name.hashCode();
    h = 31 * h + ((type == null) ? 0 : type.hashCode());
    h = 31 * h + ((text == null) ? 0 : text.hashCode());
    return h;
  }
  public Object clone() {
       TemplateObject obj = null;
       try {
           // super.clone() copies schema by reference. The class implements Cloneable, so the
           // catch below is not reached.
           obj = (TemplateObject) super.clone();
           obj.name = new String(name);
           obj.type = new String(type);
           obj.text = new String(text);
       } catch (CloneNotSupportedException e) {
          //Should never happen
       }
       return obj;
   }

}
