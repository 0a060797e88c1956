package unnamed;

import java.io.EOFException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OggPacketReader {
  public final Object pageHeader;
  public final Object scratch;
  public boolean started;
  public int currentIndex;
  public int segmentOffset;

  public OggPacketReader() {
    this.pageHeader = new PageHeader();
    this.scratch = new PacketBuffer(new byte[65025], 0);
    this.currentIndex = -1;
  }

  // Diff form: the fields hold the new-item status array and the item source instead of Ogg state.
  public OggPacketReader(EventLogger logger, ArrayList ranges, int[] oldStatuses, int[] newStatuses) {
    this.pageHeader = newStatuses;
    Arrays.fill(oldStatuses, 0);
    Arrays.fill(newStatuses, 0);
    this.scratch = logger;
    List oldItems = (List) logger.oldItems;
    int oldSize = this.currentIndex = oldItems.size();
    List newItems = (List) logger.newItems;
    int newSize;
    if (newItems != null) {
      newSize = newItems.size();
    } else {
      newSize = 0;
    }

    this.segmentOffset = newSize;
    this.started = true;
    DiffRange first;
    if (ranges.isEmpty()) {
      first = null;
    } else {
      first = (DiffRange) ranges.get(0);
    }

    if (first == null || first.oldStart != 0 || first.newStart != 0) {
      ranges.add(0, new DiffRange(0, 0, 0));
    }

    ranges.add(new DiffRange(oldSize, newSize, 0));
    int rangeCount = ranges.size();

    for (int rangeIndex = 0; rangeIndex < rangeCount; rangeIndex++) {
      DiffRange range = (DiffRange) ranges.get(rangeIndex);

      for (int offset = 0; offset < range.length; ++offset) {
        int oldPos = range.oldStart + offset;
        int newPos = range.newStart + offset;
        Object oldItem = oldItems.get(oldPos);
        Object newItem;
        if (newItems == null || (newItem = (MediaFileInfo) newItems.get(newPos)) == null) {
          newItem = Boolean.FALSE;
        }

        int flag = ObjectUtils.equal(oldItem, newItem) ? 1 : 2;
        oldStatuses[oldPos] = (newPos << 4) | flag;
        newStatuses[newPos] = flag | (oldPos << 4);
      }
    }

    if (this.started) {
      int outerCount = ranges.size();
      int oldPos = 0;
      int outerIndex = 0;

      while (outerIndex < outerCount) {
        DiffRange range = (DiffRange) ranges.get(outerIndex);
        outerIndex++;
        int oldStart;

        while (true) {
          oldStart = range.oldStart;
          if (oldPos >= oldStart) {
            break;
          }

          if (oldStatuses[oldPos] == 0) {
            int searchCount = ranges.size();
            int searchIndex = 0;
            int newPos = 0;

            search:
            while (searchIndex < searchCount) {
              DiffRange searchRange = (DiffRange) ranges.get(searchIndex);

              while (true) {
                int newStart = searchRange.newStart;
                if (newPos >= newStart) {
                  newPos = searchRange.length + newStart;
                  searchIndex++;
                  break;
                }

                if (newStatuses[newPos] == 0 && logger.canMatch(oldPos, newPos)) {
                  Object oldItem = oldItems.get(oldPos);
                  Object newItem;
                  if (newItems == null || (newItem = (MediaFileInfo) newItems.get(newPos)) == null) {
                    newItem = Boolean.FALSE;
                  }

                  int flag = ObjectUtils.equal(oldItem, newItem) ? 8 : 4;
                  oldStatuses[oldPos] = (newPos << 4) | flag;
                  newStatuses[newPos] = flag | (oldPos << 4);
                  break search;
                }

                ++newPos;
              }
            }
          }

          ++oldPos;
        }

        oldPos = range.length + oldStart;
      }
    }

  }

  public static PendingMatch removePendingMatch(ArrayDeque deque, int index, boolean forward) {
    Iterator<PendingMatch> iterator = deque.iterator();
    PendingMatch pendingMatch = null;
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      PendingMatch next = iterator.next();
      if (next.index == index && next.forward == forward) {
        pendingMatch = next;
        iterator.remove();
        break;
      }
    }
    while (iterator.hasNext()) {
      PendingMatch following = iterator.next();
      if (forward) {
        following.offset--;
      } else {
        following.offset++;
      }
    }
    return pendingMatch;
  }

  public int readLacingSum(int start) {
    this.segmentOffset = 0;
    int total = 0;
    int lace;
    do {
      int offset = this.segmentOffset;
      int segmentIndex = start + offset;
      PageHeader header = (PageHeader) this.pageHeader;
      if (segmentIndex >= header.segmentCount) {
        return total;
      }
      int[] laceValues = header.laceValues;
      this.segmentOffset = offset + 1;
      lace = laceValues[segmentIndex];
      total += lace;
    } while (lace == 255);
    return total;
  }

  public boolean readPacket(InputSource input) throws ParsingException {
    PageHeader header = (PageHeader) this.pageHeader;
    PacketBuffer buffer = (PacketBuffer) this.scratch;
    Checks.checkArgument(input != null);
    if (this.started) {
      this.started = false;
      buffer.setPosition(0);
      buffer.setLimit(0);
    }
    while (!this.started) {
      if (this.currentIndex < 0) {
        if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
          return false;
        }
        int laceValuesTotalSize = header.headerSize;
        int i = 0;
        if ((header.type & 1) == 1 && buffer.limit == 0) {
          laceValuesTotalSize += readLacingSum(0);
          i = this.segmentOffset;
        }
        try {
          input.skipFully(laceValuesTotalSize);
          this.currentIndex = i;
        } catch (EOFException unused) {
          return false;
        }
      }
      int packetSize = readLacingSum(this.currentIndex);
      int segmentIndex = this.currentIndex + this.segmentOffset;
      if (packetSize > 0) {
        buffer.ensureCapacity(buffer.limit + packetSize);
        try {
          input.readFully(buffer.data, buffer.limit, packetSize);
          buffer.setLimit(buffer.limit + packetSize);
          this.started = header.laceValues[segmentIndex - 1] != 255;
        } catch (EOFException unused) {
          return false;
        }
      }
      if (segmentIndex == header.segmentCount) {
        segmentIndex = -1;
      }
      this.currentIndex = segmentIndex;
    }
    return true;
  }
}
