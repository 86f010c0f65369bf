/* Stand-in for oracle.sysman.pp.paf.api.SimpleMap: named values in the runtime data of a
   deployment procedure. */
package oracle.sysman.pp.paf.api;

public interface SimpleMap
{
  Object get(String name);

  void set(String name, Object value);
}
