/*
 * Keeps a list of OneInitParameterAttribute entries and finds them by name, by name and sid, by
 * regular expression or by object identity, with every name comparison ignoring case. Callers use
 * the returned indexes with the Vector accessors, and the From variants let a scan continue after
 * an earlier hit. The sid lookups replace a null sid with "" on the argument and on each entry
 * they scan, and so does the sid overload of setRevisionHistory.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.ArrayList;
import java.util.Vector;

import org.apache.regexp.RE;

public class InitParametersAttributesList extends Vector
{
  @Override
  public Object clone()
  {
    // super.clone copies the backing array, so clearing the copy leaves the original intact.
    // Re-adding col.clone() for each entry makes the copy independent of the original's elements,
    // while the field copy carries m_dbVersion over.
    InitParametersAttributesList clone =
      (InitParametersAttributesList)super.clone();
    clone.removeAllElements();
    for (int i = 0; i < size(); i++) {
      OneInitParameterAttribute col = (OneInitParameterAttribute)elementAt(i);
      clone.addElement(col.clone());
    }
    return clone;
  }

  public void handleDisplayValue()
  {
    /* If the display_value column is not null, substitute it for the value 
       column since the display_value is the one that should be displayed. 
     */
    for (int i = 0; i < size(); i ++)
    {
      OneInitParameterAttribute obj = (OneInitParameterAttribute)elementAt(i);
      if (obj.displayValue != null)
      {
        obj.value = obj.displayValue;
      }
    }
  }

  /**
   * param.name must be non-null. Returns the first index whose name and sid both match, or -1.
   */
  public int findParameter(OneInitParameterAttribute param)
  {
    OneInitParameterAttribute obj = null;
    // A missing sid is treated as an empty one
    if(param.sid == null)
      param.sid = "";
    
    for (int i = 0; i < size(); i ++)
    {
      obj = (OneInitParameterAttribute)elementAt(i);
      if(obj.sid == null)
        obj.sid = "";
      if (param.name.equalsIgnoreCase(obj.name) && param.sid.equalsIgnoreCase(obj.sid))
      {
        return i;
      }
    }
    return -1;
  }
  
  public int findParameterFrom(OneInitParameterAttribute param, int index)
  {
    OneInitParameterAttribute obj = null;
    // A missing sid is treated as an empty one
    if(param.sid == null)
      param.sid = "";

    // Starting at index lets a caller find the next match by passing the previous result plus one;
    // a negative index throws from elementAt.
    for (int i = index; i < size(); i ++)
    {
      obj = (OneInitParameterAttribute)elementAt(i);
      if(obj.sid == null)
        obj.sid = "";
      if (param.name.equalsIgnoreCase(obj.name) && param.sid.equalsIgnoreCase(obj.sid))
      {
        return i;
      }
    }
    return -1;
  }  
  
  public int findParameter(String name)
  {
    OneInitParameterAttribute obj = null;
    // Matches on name alone, so when several sids share one name, the first such entry wins.
    for (int i = 0; i < elementCount; i++)
    {
      obj = (OneInitParameterAttribute)elementData[i];
      if (name.equalsIgnoreCase(obj.name))
      {
        return i;
      }
    }
    return -1;
  }

  public ArrayList findSimilarParameters(String expr)
  {
    ArrayList al = new ArrayList();
    try
    {
      // A syntax error in expr is caught below and yields an empty list. The list holds Integer
      // indexes, not the entries themselves.
      RE r = new RE(expr, RE.MATCH_CASEINDEPENDENT);
      OneInitParameterAttribute obj = null;
      for (int i = 0; i < elementCount; i++)
      {
        obj = (OneInitParameterAttribute)elementData[i];
        if (r.match(obj.name))
        {
          al.add(new Integer(i));
        }
      }   
    }
    catch (Exception e) {}
    return al; 
  }
  
  public void setRevisionHistory(String name, int count)
  {
    OneInitParameterAttribute obj = null;
    for (int i = 0; i < elementCount; i++)
    {
      obj = (OneInitParameterAttribute)elementData[i];
      if (name.equalsIgnoreCase(obj.name))
      {
        // Only the first entry with this name gets the count, and it replaces any earlier count.
        obj.historicalChanges = count;      
        break;
      }
    }
  }
  
  public void setRevisionHistory(String sid, String name, int count)
  {
    OneInitParameterAttribute obj = null;
    OneInitParameterAttribute initParam = null;
    for (int i=0; i < elementCount; i ++)
    {
      obj = (OneInitParameterAttribute)elementData[i];
      if(obj.sid == null)
        obj.sid = "";
      // An exact sid match stops the scan; otherwise the last '*' entry for the name is kept as
      // the fallback. For example, with entries (x,'*') and (x,'inst2') and sid 'inst1', the '*'
      // entry is chosen.
      if(name.equalsIgnoreCase(obj.name))
      {
        if(obj.sid.equalsIgnoreCase(sid))
        {
          initParam = obj;
          break;
        }
        else if(obj.sid.equals("*"))
        {
          initParam = obj;
        }
      }
    }
    if(initParam != null)
    { 
      // Counts for SIDs without their own entry add up on the '*' entry, whereas an exact entry's
      // count is overwritten. Calls for inst1 with 2 and inst3 with 3 leave the '*' entry at its
      // earlier value plus 5.
      if(initParam.sid.equals("*"))
        initParam.historicalChanges += count;
        else
          initParam.historicalChanges = count;      
    }    
  }  
  
  public int findParameterFrom(String name, int index)
  {
    OneInitParameterAttribute obj = null;
    for (int i = index; i < elementCount; i ++)
    {
      obj = (OneInitParameterAttribute)elementData[i];
      if (name.equalsIgnoreCase(obj.name))
      {
        return i;
      }
    }
    return -1;
  }

  public int containsReference(Object o)
  {
    // Compares with ==, unlike Vector.indexOf, which uses equals, so an equal but distinct entry
    // is not found.
    for (int i = 0; i < elementCount; i++)
    {
      if (elementData[i] == o)
      {
        return i;
      }
    }
    return -1;
  }  
 
  public void setDBVersion(String version)
  {
    this.m_dbVersion = version;
  }
  
  public String getDBVersion()
  {
    return this.m_dbVersion;
  }
  
  private String m_dbVersion = null;
}
