/*
 * Stand-in for oracle.bali.share.collection.ArrayMap: a small map kept in arrays, in insertion order.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.bali.share.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class ArrayMap extends Dictionary<Object, Object> implements Cloneable
{
  public ArrayMap()
  {
    this(4);
  }

  public ArrayMap(int size)
  {
    this(size, 4);
  }

  public ArrayMap(int size, int increment)
  {
    _keys = new Object[Math.max(size, 1)];
    _values = new Object[_keys.length];
    _increment = Math.max(increment, 1);
  }

  public int size()
  {
    return _size;
  }

  public boolean isEmpty()
  {
    return _size == 0;
  }

  public Object get(Object key)
  {
    int i = _indexOf(key);
    return (i < 0) ? null : _values[i];
  }

  /** Puts the value under the key; a null value removes the key. Returns the old value. */
  public Object put(Object key, Object value)
  {
    if (key == null)
      throw new NullPointerException("key");
    if (value == null)
      return remove(key);
    int i = _indexOf(key);
    if (i >= 0)
    {
      Object old = _values[i];
      _values[i] = value;
      return old;
    }
    if (_size == _keys.length)
    {
      Object[] keys = new Object[_size + _increment];
      Object[] values = new Object[_size + _increment];
      System.arraycopy(_keys, 0, keys, 0, _size);
      System.arraycopy(_values, 0, values, 0, _size);
      _keys = keys;
      _values = values;
    }
    _keys[_size] = key;
    _values[_size] = value;
    _size++;
    return null;
  }

  public Object remove(Object key)
  {
    int i = _indexOf(key);
    if (i < 0)
      return null;
    Object old = _values[i];
    System.arraycopy(_keys, i + 1, _keys, i, _size - i - 1);
    System.arraycopy(_values, i + 1, _values, i, _size - i - 1);
    _size--;
    _keys[_size] = null;
    _values[_size] = null;
    return old;
  }

  public void clear()
  {
    for (int i = 0; i < _size; i++)
    {
      _keys[i] = null;
      _values[i] = null;
    }
    _size = 0;
  }

  public Enumeration<Object> keys()
  {
    return _enumerate(_keys);
  }

  public Enumeration<Object> elements()
  {
    return _enumerate(_values);
  }

  public Object clone()
  {
    ArrayMap copy = new ArrayMap(_keys.length, _increment);
    System.arraycopy(_keys, 0, copy._keys, 0, _size);
    System.arraycopy(_values, 0, copy._values, 0, _size);
    copy._size = _size;
    return copy;
  }

  public String toString()
  {
    StringBuilder b = new StringBuilder("{");
    for (int i = 0; i < _size; i++)
      b.append(i == 0 ? "" : ", ").append(_keys[i]).append('=').append(_values[i]);
    return b.append('}').toString();
  }

  private int _indexOf(Object key)
  {
    for (int i = 0; i < _size; i++)
      if (_keys[i] == key || (key != null && key.equals(_keys[i])))
        return i;
    return -1;
  }

  private Enumeration<Object> _enumerate(final Object[] array)
  {
    final Object[] copy = new Object[_size];
    System.arraycopy(array, 0, copy, 0, _size);
    return new Enumeration<Object>()
    {
      public boolean hasMoreElements()
      {
        return _next < copy.length;
      }

      public Object nextElement()
      {
        if (_next >= copy.length)
          throw new NoSuchElementException();
        return copy[_next++];
      }

      private int _next;
    };
  }

  private Object[] _keys;
  private Object[] _values;
  private int _size;
  private final int _increment;
}
