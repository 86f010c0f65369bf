/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.DictionaryData: a data object over a map (a Dictionary).
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.RenderingContext;

public class DictionaryData implements DataObject
{
  public DictionaryData()
  {
    this(new ArrayMap());
  }

  /** A data object over the given dictionary (not a copy: later changes to it show). */
  public DictionaryData(Dictionary dictionary)
  {
    _dictionary = (dictionary == null) ? new ArrayMap() : dictionary;
  }

  /** A data object holding one value. */
  public DictionaryData(Object key, Object value)
  {
    this();
    put(key, value);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (select == null)
      return null;
    return _dictionary.get(select);
  }

  public void updateValue(RenderingContext context, Object select, Object value)
  {
    put(select, value);
  }

  /** Puts the value under the key; a null value removes the key. */
  public void put(Object key, Object value)
  {
    if (value == null)
      _dictionary.remove(key);
    else
      _dictionary.put(key, value);
  }

  public Enumeration keys(RenderingContext context)
  {
    return _dictionary.keys();
  }

  public String toString()
  {
    StringBuilder b = new StringBuilder("{");
    boolean first = true;
    for (Enumeration e = _dictionary.keys(); e.hasMoreElements(); first = false)
    {
      Object key = e.nextElement();
      b.append(first ? "" : ", ").append(key).append('=').append(_dictionary.get(key));
    }
    return b.append('}').toString();
  }

  private final Dictionary _dictionary;
}
