package oracle.sysman.db.util.rec.ftx;

import java.util.Vector;

import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * This class generates path hierarchy to the flashback home.
 */
public class FtxLinkFactory
{
    private static Category s_log = Category.getInstance(FtxLinkFactory.class);

    private static FtxLinkFactory s_factory = null;


    /**
     * Constructor
     */
    private FtxLinkFactory()
    {
    }

    /**
     * Gets referance to the singleton object.
     *
     * @return the singleton object
     */
    public static FtxLinkFactory getLinkFactory()
    {
        // Created lazily on first use, and the same instance is returned afterwards.
        if (s_factory == null)
        {
            s_factory = new FtxLinkFactory();
        }

        return s_factory;
    }

    /**
     * Gets the current navigator path for flashback pages.
     *
     * @param pageInfo the servlet page info
     *
     * @return an array of links
     */
    public Link[] getNavigatorPath(final PageInfo pageInfo)
    {
        // The path holds only the target links added by DBJobObjectLinkFactory, in the order they
        // were added.
        Vector links = new Vector();

        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

}
