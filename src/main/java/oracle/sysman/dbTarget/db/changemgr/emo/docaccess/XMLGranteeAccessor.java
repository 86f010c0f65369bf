/*
 * Adds only a constructor that hands the node to XMLAccessor, leaving getTypePathElement to
 * subclasses.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.xml.parser.v2.XMLNode;

public abstract class XMLGranteeAccessor extends XMLAccessor
{
  public XMLGranteeAccessor(XMLNode xmlDoc)
  {
    super(xmlDoc);
  }
}
