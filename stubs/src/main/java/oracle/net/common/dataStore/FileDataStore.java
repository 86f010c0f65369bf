/* Stand-in for the network library's file data store: the net service names of a tnsnames.ora,
 * read from a stream with the NLParamParser stand-in and written to the output stream set. */
package oracle.net.common.dataStore;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import oracle.net.common.netObject.NetService;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;

public class FileDataStore implements DataStore
{
  private final NLParamParser nlpa;
  private Writer output;

  public FileDataStore(Reader tnsnames) throws DataStoreException
  {
    try
    {
      nlpa = new NLParamParser(tnsnames);
    }
    catch (IOException | NLException e)
    {
      throw new DataStoreException("cannot read tnsnames.ora: " + e.getMessage());
    }
  }

  /** Where save() writes the names. */
  public void setStreamOutput(Writer out)
  {
    output = out;
  }

  public NetServiceHandler getNetServiceHandler()
  {
    return new NetServiceHandler(this);
  }

  /** The net service names of the file, in order. */
  public String[] getNetServiceNames()
  {
    return nlpa.getNLPAllNames();
  }

  /** Sets the service's connect descriptor under its name (replacing one of that name). */
  public void addNetService(NetService service) throws DataStoreException
  {
    try
    {
      nlpa.addNLPListElement(service.getName(), service.getFirstDescription().toNVString());
    }
    catch (NLException e)
    {
      throw new DataStoreException("cannot add net service " + service.getName() + ": " + e.getMessage());
    }
  }

  /** Removes the service of that name. */
  public void removeNetService(String name)
  {
    nlpa.removeNLPListElement(name);
  }

  NLParamParser parameters()
  {
    return nlpa;
  }

  void save() throws DataStoreException
  {
    if (output == null)
      throw new DataStoreException("no output stream set");
    try
    {
      nlpa.writeToStream(output, "tnsnames.ora", null);
    }
    catch (IOException e)
    {
      throw new DataStoreException("cannot write tnsnames.ora: " + e.getMessage());
    }
  }
}
