/*
 * Attaches to its parent in the constructor, then records whether any job in its ancestor chain
 * handles exceptions, and reports that from handlesException. Each step up reads the parent link
 * at BaseJob.PARENT_OFFSET with a volatile read and stops at the first link that is not a
 * ChildLinkNode.
 */
package unnamed;

import sun.misc.Unsafe;

public class RootScope extends BaseJob {
    public final boolean rootScope;

    public RootScope(ParentJob parent) {
        super(true);
        attachParent(parent);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = BaseJob.PARENT_OFFSET;
        // Read after attachParent has run. Anything but a ChildLinkNode, null included, leaves
        // node null and skips the walk.
        ChildLink link = (ChildLink) unsafe.getObjectVolatile(this, offset);
        ListenerNode node = null;
        if (link instanceof ChildLinkNode) {
            node = (ChildLinkNode) link;
        }
        // True when some ancestor job handles exceptions itself.
        boolean handles = false;
        if (node != null) {
            BaseJob job = node.getJob();
            // Climbs one parent at a time until a job handles exceptions or no ChildLinkNode link
            // remains above it.
            while (true) {
                if (job.handlesException()) {
                    handles = true;
                    break;
                }
                ChildLink parentLink = (ChildLink) UnsafeAccess.UNSAFE.getObjectVolatile(job, offset);
                ListenerNode parentNode = null;
                if (parentLink instanceof ChildLinkNode) {
                    parentNode = (ChildLinkNode) parentLink;
                }
                if (parentNode == null) {
                    break;
                }
                job = parentNode.getJob();
            }
        }
        this.rootScope = handles;
    }

    /**
     * Returns the value fixed in the constructor; it does not re-walk ancestors added later.
     */
    @Override
    public final boolean handlesException() {
        return this.rootScope;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }
}
