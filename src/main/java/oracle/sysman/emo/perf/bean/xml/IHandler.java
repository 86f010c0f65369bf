package oracle.sysman.emo.perf.bean.xml;

import java.util.Hashtable;

/**
 * A SAX handler that keeps the objects it parsed, by the tags registered with it.
 */
public interface IHandler
{
  void init();

  Hashtable getParsedObjects();

  void addParsedObject(String tagName, XmlParseable obj);

  String[] getTagsForRegistration();

  XmlParseable getParsedObject(String tagName);
}
