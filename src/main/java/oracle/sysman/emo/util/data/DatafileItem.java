package oracle.sysman.emo.util.data;

/**
 * A datafile of a transportable tablespace set: its name on the source, its name where it is
 * plugged in, and its size, as the datafiles table of the transport wizard holds them.
 */
public class DatafileItem
{
  public String name;
  public String newName;
  public String size;
}
