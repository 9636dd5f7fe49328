/*
 * Wraps one stored object and exposes it through many interfaces, each method casting value to the
 * type it expects, so an instance works only through the methods that match what its constructor
 * stored. Constructors fill value with a validated detent list, a platform content-info builder,
 * an object picked by an int kind, or any given object. The static helpers read an advertising id
 * and log its failures, or turn camera images into JPEG packets with Exif data. Builder-style
 * methods return this without changing state, while the lock, latch, menu and content-info methods
 * forward to the stored object.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Size;
import android.view.ContentInfo;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The interfaces share no state besides value, so methods from different interfaces can be mixed
 * on one instance only when they expect the same stored type, such as lock with unlock, or the
 * three ContentInfo setters with buildContentInfo.
 */
public class SharedAdapter implements ThumbnailQuery, MenuCallback, ImagePlane, TypefaceCallback, ActivityResultHandler, Lockable, InstanceFactory, ContentInfoBuilder, Signal, InstanceProvider, BitmapCallback, ConfigurableResolver, ValueSource, ChainableBuilder, AdvertisingIdFetcher, Capability {
   /**
    * Holds whatever the chosen constructor stored or built; each instance method casts it to one
    * type (a List, a ReentrantLock, an Image.Plane, a ContentInfo.Builder, a ContentResolver and
    * so on), so calling a method whose cast does not match the stored object fails with
    * ClassCastException.
    */
   public Object value;
   /**
    * Fallback schema source used by the int constructor's default branch when the descriptor-based
    * factory cannot be obtained by reflection.
    */
   public static final BuiltInSchemaSource DEFAULT_INSTANCE = new BuiltInSchemaSource(1);
   /**
    * Single-column projection passed to the video thumbnail query, so the returned cursor carries
    * only that column.
    */
   public static final String[] DATA_PROJECTION = {"_data"};

   /**
    * Copies the given detents into value and validates them in order: non-empty, at most three,
    * then, unless the list is the single -1.0 entry, each value within 0.0 to 1.0 inclusive and
    * strictly ascending. Each failing check reports through a failure helper and then throws null,
    * so construction never completes with invalid detents.
    */
   public SharedAdapter(List list) {
      List detents = CollectionHelpers.toList((Iterable) list);
      this.value = detents;
      // Emptiness is checked first, so the size and element checks below never run on an empty
      // list.
      if (((Collection) detents).isEmpty()) {
         Failures.requireFailed("[RNScreens] At least one detent must be provided.");
         throw null;
      }
      // Example: four detents produce the message with 4 placed between the fixed text and the
      // final period.
      if (detents.size() > 3) {
         Failures.checkFailed(TextJoin.concat("[RNScreens] Maximum of 3 detents supported, got ", detents.size(), "."));
         throw null;
      }
      // The single -1.0 list is exempt here, since -1.0 would fail the range check below.
      if (!isSingleFullDetent()) {
         for (Number number : (List<Number>) detents) {
            double doubleValue = number.doubleValue();
            // The negated comparisons also reject NaN, because every comparison with NaN is false;
            // 0.0 and 1.0 themselves pass.
            if (!(0.0 <= doubleValue) || !(doubleValue <= 1.0)) {
               NumberFailures.failWithValue("[RNScreens] Detent values must be within 0.0 and 1.0, got ", doubleValue);
               throw null;
            }
         }
         List current = (List) this.value;
         // Strict ascent is tested by comparing the list with its distinct, sorted copy: [0.2,
         // 0.5] equals its copy and passes, [0.5, 0.2] sorts differently and fails, and [0.5, 0.5]
         // shrinks to [0.5] under distinct and fails as well.
         if (!Equality.areEqual(current, CollectionHelpers.sorted((Iterable) CollectionHelpers.distinct((Iterable) current)))) {
            Failures.requireFailed("[RNScreens] Detents must be sorted in strictly ascending order.");
            throw null;
         }
      }
   }

   /**
    * Reads the advertising id info and returns the id only when limited ad tracking is off and the
    * id differs from the literal compared below; every other path returns null. Each caught
    * failure (Play services missing, timeout, I/O, null pointer, missing method) is logged under
    * the GOOGLE_ERROR category and swallowed, so callers only ever see a string or null.
    */
   public static String getAdvertisingId(Application application) {
      try {
         AdvertisingIdInfo info = AdvertisingIdReader.readInfo(application);
         String adId = info.id;
         // With limited tracking enabled this block is skipped entirely and control reaches the
         // final return null without logging.
         if (!info.isLimitAdTrackingEnabled()) {
            // A matching id is withheld: a WARNING-category message is logged and null comes back
            // instead of the id.
            if (Equality.areEqual(adId, "00000000-0000-0000-0000-000000000000")) {
               LogCategory category = LogCategory.WARNING;
               MessageLambda message = new MessageLambda(category, 21);
               LogHandler handler;
               String tag;
               String text;
               // The lookup table maps the category's ordinal to a case number, and that case
               // fixes the severity. Debug cases assign handler, tag and text and break to the
               // shared debug call after the switch; info and warn cases log and return directly;
               // error cases log with no level check. Each leveled case logs only when the
               // configured level compares at or below that case's severity.
               switch (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal()]) {
                  case 1: {
                     LogSeverity severity = LogSeverity.DEBUG;
                     handler = LogHandlers.current();
                     // compareTo on the severity enum: with the configured level at INFO, a DEBUG
                     // message gives a positive result and is dropped, returning null without
                     // building the message.
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        tag = "[Purchases] - " + severity.name();
                        text = (String) message.invoke();
                        break;
                     }
                     return null;
                  }
                  case 2:
                     LogHandlers.current().error((String) message.invoke(), null);
                     return null;
                  case 3: {
                     LogSeverity severity = LogSeverity.WARN;
                     LogHandler warnHandler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        warnHandler.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        return null;
                     }
                     return null;
                  }
                  case 4: {
                     LogSeverity severity = LogSeverity.INFO;
                     LogHandler infoHandler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        infoHandler.info("[Purchases] - " + severity.name(), (String) message.invoke());
                        return null;
                     }
                     return null;
                  }
                  case 5: {
                     LogSeverity severity = LogSeverity.DEBUG;
                     handler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        tag = "[Purchases] - " + severity.name();
                        text = (String) message.invoke();
                        break;
                     }
                     return null;
                  }
                  case 6:
                     LogHandlers.current().error((String) message.invoke(), null);
                     return null;
                  case 7: {
                     LogSeverity severity = LogSeverity.INFO;
                     LogHandler infoHandler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        infoHandler.info("[Purchases] - " + severity.name(), (String) message.invoke());
                        return null;
                     }
                     return null;
                  }
                  case 8: {
                     LogSeverity severity = LogSeverity.DEBUG;
                     handler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        tag = "[Purchases] - " + severity.name();
                        text = (String) message.invoke();
                        break;
                     }
                     return null;
                  }
                  case 9: {
                     LogSeverity severity = LogSeverity.DEBUG;
                     handler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        tag = "[Purchases] - " + severity.name();
                        text = (String) message.invoke();
                        break;
                     }
                     return null;
                  }
                  case 10: {
                     LogSeverity severity = LogSeverity.WARN;
                     LogHandler warnHandler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        warnHandler.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        return null;
                     }
                     return null;
                  }
                  case 11: {
                     LogSeverity severity = LogSeverity.WARN;
                     LogHandler warnHandler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        warnHandler.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        return null;
                     }
                     return null;
                  }
                  case 12:
                     LogHandlers.current().error((String) message.invoke(), null);
                     return null;
                  case 13: {
                     LogSeverity severity = LogSeverity.WARN;
                     LogHandler warnHandler = LogHandlers.current();
                     if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                        warnHandler.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        return null;
                     }
                     return null;
                  }
                  case 14:
                     LogHandlers.current().error((String) message.invoke(), null);
                     return null;
                  // Ordinals with no table entry log nothing, and the id is still withheld.
                  default:
                     return null;
               }
               // Reached only from the debug cases, which break out of the switch with handler,
               // tag and text all assigned.
               handler.debug(tag, text);
               return null;
            }
            // The one successful path: tracking not limited and the id not matching the compared
            // literal.
            return adId;
         }
      } catch (PlayServicesNotAvailableException exception) {
         // Each catch block builds a lazily formatted message carrying the exception and routes it
         // through the same ordinal-to-case table as above; unlike the warning path, the leveled
         // cases here build the tag with LogFormat.withSeverity and every case breaks, so control
         // always reaches the final return null.
         LogCategory category = LogCategory.GOOGLE_ERROR;
         ErrorMessageLambda message = new ErrorMessageLambda(category, 18, exception);
         switch (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal()]) {
            case 1: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  // message.invoke() runs only after the level check passes, so the message string
                  // is never built for entries that are filtered out.
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 2:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 3: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 4: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 5: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 6:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 7: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 8: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 9: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 10: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 11: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 12:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 13: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 14:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            default:
               break;
         }
      } catch (TimeoutException exception) {
         // Timeout while reading the id info: same routing as the block above, with its own
         // message lambda.
         LogCategory category = LogCategory.GOOGLE_ERROR;
         ErrorMessageLambda message = new ErrorMessageLambda(category, 19, exception);
         switch (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal()]) {
            case 1: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 2:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 3: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 4: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 5: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 6:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 7: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 8: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 9: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 10: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 11: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 12:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 13: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 14:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            default:
               break;
         }
      } catch (IOException exception) {
         // I/O failure while reading the id info; logged the same way, then null is returned.
         LogCategory category = LogCategory.GOOGLE_ERROR;
         ErrorMessageLambda message = new ErrorMessageLambda(category, 20, exception);
         switch (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal()]) {
            case 1: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 2:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 3: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 4: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 5: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 6:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 7: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 8: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 9: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 10: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 11: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 12:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 13: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 14:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            default:
               break;
         }
      } catch (NullPointerException exception) {
         // A NullPointerException from the read is also caught and logged here rather than
         // propagated to the caller.
         LogCategory category = LogCategory.GOOGLE_ERROR;
         ErrorMessageLambda message = new ErrorMessageLambda(category, 21, exception);
         switch (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal()]) {
            case 1: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 2:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 3: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 4: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 5: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 6:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 7: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 8: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 9: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 10: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 11: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 12:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 13: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 14:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            default:
               break;
         }
      } catch (NoSuchMethodError exception) {
         // A missing method at run time is an Error, not an Exception, so it needs its own catch;
         // its message lambda takes no exception argument.
         LogCategory category = LogCategory.GOOGLE_ERROR;
         MessageLambda message = new MessageLambda(category, 22);
         switch (LogCategoryMapping.CASE_BY_ORDINAL[category.ordinal()]) {
            case 1: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 2:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 3: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 4: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 5: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 6:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 7: {
               LogSeverity severity = LogSeverity.INFO;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.info(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 8: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 9: {
               LogSeverity severity = LogSeverity.DEBUG;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.debug(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 10: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 11: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 12:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            case 13: {
               LogSeverity severity = LogSeverity.WARN;
               LogHandler handler = LogHandlers.current();
               if (LogConfig.currentLevel().compareTo(severity) <= 0) {
                  handler.warn(LogFormat.withSeverity(severity, new StringBuilder("[Purchases] - ")), (String) message.invoke());
               }
               break;
            }
            case 14:
               LogHandlers.current().error((String) message.invoke(), null);
               break;
            default:
               break;
         }
      }
      // Shared end for limited tracking and for every caught failure.
      return null;
   }

   /**
    * Returns the stored object as the built product; value must be an EmptyProduct or the cast
    * fails.
    */
   @Override
   public Product build() {
      return (EmptyProduct) this.value;
   }

   /**
    * Like the other ChainableBuilder methods here, ignores its argument and returns this, so
    * chained calls record nothing until build() hands back the stored product.
    */
   @Override
   public ChainableBuilder withAttachment(Attachment attachment) {
      return this;
   }

   /**
    * Releases the ReentrantLock held in value; as with any ReentrantLock, the calling thread must
    * hold it from an earlier lock() or unlock() throws IllegalMonitorStateException.
    */
   @Override
   public void unlock() {
      ((ReentrantLock) this.value).unlock();
   }

   /**
    * Collects the tree nodes registered at the context's key and asks each ResolverNode, in
    * collection order, to resolve; the first non-null result wins and later nodes are not
    * consulted. Returns null when nothing is collected or every resolver returns null.
    */
   @Override
   public Configurable resolve(ResolveContext context) {
      // getClass() serves as a null check: a null context throws NullPointerException here, before
      // the tree is touched.
      context.getClass();
      ComponentTree tree = (ComponentTree) this.value;
      ResolveKey location = context.key;
      // The same null check for the key, before it is handed to collectAt.
      location.getClass();
      ArrayList resultDestination = new ArrayList<>();
      // collectAt fills the list it is given rather than returning one; nodes that are not
      // resolver nodes are skipped in the loop below.
      tree.collectAt(location, resultDestination);
      for (TreeNode node : (ArrayList<TreeNode>) resultDestination) {
         if (node instanceof ResolverNode) {
            Configurable configurable = ((ResolverNode) node).resolver.resolve(context);
            if (configurable != null) {
               return configurable;
            }
         }
      }
      return null;
   }

   @Override
   public ChainableBuilder markStart() {
      return this;
   }

   @Override
   public ChainableBuilder withDescriptor(Descriptor descriptor) {
      return this;
   }

   @Override
   public ChainableBuilder withMarker(Marker marker) {
      return this;
   }

   /**
    * Plain wrapper: stores the object as is, for the interface methods that cast value to their
    * own type.
    */
   public SharedAdapter(Object value) {
      this.value = value;
   }

   /**
    * Returns this unchanged, as the other marker methods do; calling them in any order has no
    * effect.
    */
   @Override
   public ChainableBuilder markEnd() {
      return this;
   }

   @Override
   public ChainableBuilder clearParent() {
      return this;
   }

   @Override
   public ChainableBuilder enableRecording() {
      return this;
   }

   @Override
   public ChainableBuilder disableRecording() {
      return this;
   }

   @Override
   public ChainableBuilder withSource(Source source) {
      return this;
   }

   @Override
   public ChainableBuilder resetTimestamp() {
      return this;
   }

   @Override
   public ChainableBuilder finishSetup() {
      return this;
   }

   /**
    * Records which sub menu is open and forwards the event to the host's callback. The host's own
    * root menu is neither recorded nor forwarded and gives false; any other menu is cast to
    * SubMenuModel, so it must be one. Also returns false when no callback is set, after the id has
    * been recorded.
    */
   @Override
   public boolean onOpenSubMenu(MenuModel menu) {
      ActionMenuHost host = (ActionMenuHost) this.value;
      if (menu != host.menu) {
         // The id is stored before forwarding, so it is set even when no callback is present.
         host.openSubMenuId = ((SubMenuModel) menu).item.itemId;
         MenuCallback callback = host.callback;
         if (callback != null) {
            return callback.onOpenSubMenu(menu);
         }
      }
      return false;
   }

   @Override
   public ChainableBuilder withItems(List items) {
      return this;
   }

   @Override
   public ChainableBuilder withOrigin(Origin origin) {
      return this;
   }

   /**
    * Bytes between the starts of consecutive rows in the wrapped image plane.
    */
   @Override
   public int getRowStride() {
      Image.Plane plane = (Image.Plane) this.value;
      return plane.getRowStride();
   }

   /**
    * Builds the platform ContentInfo from the builder held in value and wraps it; value must be a
    * ContentInfo.Builder, as set by the ClipData constructor.
    */
   @Override
   public ContentInfoWrapper buildContentInfo() {
      return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) this.value).build()));
   }

   /**
    * Completes the shared result with the exception, wrapped in ExecutionException, and releases
    * its latch. The latch count acts as a set-once flag: a second completion, by this method or
    * onSuccess, finds the count at zero and reports an illegal state instead of overwriting the
    * first result.
    */
   @Override
   public void onError(Exception exception) {
      BitmapResult result = (BitmapResult) this.value;
      ExecutionException executionException = new ExecutionException(exception);
      CountDownLatch latch = result.latch;
      if (latch.getCount() != 0L) {
         // The error is stored before countDown, so a thread waiting on the latch sees it once
         // released.
         result.error = executionException;
         latch.countDown();
      } else {
         StateChecks.illegalState("Result has already been set!");
      }
   }

   /**
    * Builds a new service from the config and client in the stored args on every call; nothing is
    * cached here.
    */
   @Override
   public Object create() {
      ServiceArgs args = (ServiceArgs) this.value;
      return new CompositeService(args.config, args.client);
   }

   /**
    * Returns the plane's pixel buffer as the platform gives it.
    */
   @Override
   public ByteBuffer getBuffer() {
      Image.Plane plane = (Image.Plane) this.value;
      return plane.getBuffer();
   }

   /**
    * A kind of 0 ends the call with a NullPointerException from throw null; any other kind is
    * ignored and this is returned.
    */
   @Override
   public ChainableBuilder withKind(int kind) {
      if (kind == 0) {
         throw null;
      }
      return this;
   }

   @Override
   public ChainableBuilder withObserver(ChangeObserver observer) {
      return this;
   }

   /**
    * For a sub menu, closes the whole menu tree from its parent's root before forwarding, so
    * closing one level closes all of them. The forward happens for every menu, sub menu or not,
    * whenever a callback is set.
    */
   @Override
   public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
      if (menu instanceof SubMenuModel) {
         ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
      }

      MenuCallback callback = ((ActionMenuHost) this.value).callback;
      if (callback != null) {
         callback.onCloseMenu(menu, allMenusAreClosing);
      }
   }

   /**
    * Creates a new service bound to the stored context on every call, each with its own new
    * factory and registry objects.
    */
   @Override
   public Object get() {
      Context context = ((ContextHolder) this.value).context;
      TaskFactory factory = new TaskFactory(26);
      TaskRegistry registry = new TaskRegistry();
      return new ContextBoundService(context, factory, registry, 22);
   }

   /**
    * Checks the context for null via getClass(), then queues the lookup on the serial executor
    * held in value; the callback is reached later from the queued task, not from this method.
    */
   @Override
   public void fetchAdvertisingId(Application context, AdvertisingIdCallback callback) {
      context.getClass();
      SerialExecutor.submit((SerialExecutor) this.value, new AdvertisingIdTask(this, context, callback));
   }

   @Override
   public ChainableBuilder currentStep() {
      return this;
   }

   /**
    * Forwards to the platform builder in value; setFlags and setExtras below do the same, and all
    * must run before buildContentInfo to take effect.
    */
   @Override
   public void setLinkUri(Uri uri) {
      ContentInfoApi.setLinkUri((ContentInfo.Builder) this.value, uri);
   }

   /**
    * Blocks until the ReentrantLock in value is acquired; being reentrant, the same thread may
    * call it again and must then unlock once per lock.
    */
   @Override
   public void lock() {
      ((ReentrantLock) this.value).lock();
   }

   @Override
   public ChainableBuilder nextStep() {
      return this;
   }

   /**
    * Intentionally empty: signalling has no effect on this instance.
    */
   @Override
   public void signal() {
   }

   /**
    * Handles a result delivered after the screen was recreated: clears the pending request, fails
    * any waiting callback with an interruption exception, then drops the callback so it cannot be
    * completed twice. The scan result itself is not used, and the scanner is only checked for
    * null.
    */
   @Override
   public void onResult(Serializable result, Object scanner) {
      ScanResult scanResult = (ScanResult) result;
      ((DocumentScanner) scanner).getClass();
      ScanSession session = (ScanSession) this.value;
      session.pendingRequest = null;
      ResultCallback resultCallback = session.resultCallback;
      if (resultCallback != null) {
         resultCallback.fail(new ScanInterruptedException("the document scan was interrupted because the screen was recreated"));
      }

      // Cleared even when it was already null, leaving the session with no callback either way.
      session.resultCallback = null;
   }

   @Override
   public void setFlags(int flags) {
      ContentInfoApi.setFlags((ContentInfo.Builder) this.value, flags);
   }

   @Override
   public void setExtras(Bundle extras) {
      ContentInfoApi.setExtras((ContentInfo.Builder) this.value, extras);
   }

   /**
    * Bytes between adjacent pixels in a row of the wrapped plane.
    */
   @Override
   public int getPixelStride() {
      Image.Plane plane = (Image.Plane) this.value;
      return plane.getPixelStride();
   }

   /**
    * Returns the stored object untyped; for the detents constructor this is the copied list.
    */
   @Override
   public Object getValue() {
      return this.value;
   }

   /**
    * Counterpart to onError: stores the bitmap and releases the latch the first time; once the
    * latch is at zero, any further completion reports an illegal state.
    */
   @Override
   public void onSuccess(Bitmap result) {
      BitmapResult bitmapResult = (BitmapResult) this.value;
      CountDownLatch latch = bitmapResult.latch;
      if (latch.getCount() != 0L) {
         bitmapResult.bitmap = result;
         latch.countDown();
      } else {
         StateChecks.illegalState("Result has already been set!");
      }
   }

   @Override
   public ChainableBuilder withValue(ValueSpec valueSpec) {
      return this;
   }

   /**
    * Applies the loaded typeface to the text style state and refreshes it only when setTypeface
    * reports a change, so a repeat delivery of the same font causes no refresh.
    */
   @Override
   public void onTypefaceLoaded(Typeface font) {
      TextStyleState state = (TextStyleState) this.value;
      if (state.setTypeface(font)) {
         state.refresh(false);
      }
   }

   /**
    * Picks what value holds from the kind: 5 gives a counter starting at 0, 6 an empty
    * copy-on-write list, 10 a new execution scope and 19 the small display size quirk looked up by
    * class. Any other kind builds a composite schema source.
    */
   public SharedAdapter(int kind) {
      switch (kind) {
         case 5:
            this.value = new AtomicInteger(0);
            break;
         case 6:
            this.value = new CopyOnWriteArrayList<>();
            break;
         case 10:
            this.value = ExecutionScope.newScope();
            break;
         case 19: {
            // The quirk is looked up in the device quirk registry with its class as the key.
            this.value = (SmallDisplaySizeQuirk) DeviceQuirkRegistry.getQuirks().get(SmallDisplaySizeQuirk.class);
            break;
         }
         default: {
            MessageSchemaSource descriptorMessageInfoFactory = SharedAdapter.DEFAULT_INSTANCE;
            try {
               // Reflection avoids a compile-time reference to the factory class; getInstance is
               // static, so it is invoked with a null receiver and no arguments.
               descriptorMessageInfoFactory = (MessageSchemaSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                     .getDeclaredMethod("getInstance", (Class[]) null).invoke((Object) null, (Object[]) null);
            } catch (Exception e) {
               // the descriptor-based factory is optional; keep the default one
            }
            // The generated source comes first in the array, ahead of the descriptor factory or
            // its fallback.
            MessageSchemaSource[] sources = new MessageSchemaSource[]{BuiltInSchemaSource.GENERATED, descriptorMessageInfoFactory};
            CompositeSchemaSource composite = new CompositeSchemaSource();
            composite.sources = sources;
            this.value = composite;
            break;
         }
      }
   }

   /**
    * Creates the platform ContentInfo builder from the clip and source; the content-info methods
    * of this class work only on instances made this way.
    */
   public SharedAdapter(ClipData clip, int source) {
      this.value = ContentInfoApi.newBuilder(clip, source);
   }

   @Override
   public ExecutionScope currentScope() {
      throw null;
   }

   /**
    * Leaves value null, so only members that do not cast it, such as the no-op builder methods and
    * getValue, work on such an instance.
    */
   public SharedAdapter() {
   }

   /**
    * Queries external video thumbnails for the video whose id is the uri's last path segment; a
    * uri whose last segment is 42 looks up rows with video_id 42. The kind = 1 filter is a literal
    * in the selection, and the cursor carries only the column in DATA_PROJECTION.
    */
   @Override
   public Cursor queryVideoThumbnail(Uri uri) {
      String[] selectionArgs = new String[]{uri.getLastPathSegment()};
      return ((ContentResolver) this.value).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
   }

   /**
    * Writes into the caller's builder instead of returning a string, so text already in
    * encodedParams is kept and the pairs are added after it.
    */
   public void appendQueryParams(StringBuilder encodedParams, Iterator entries) throws IOException {
      // value must be a QueryJoiner; its separator goes between pairs, and the static encode is
      // applied to key and value separately, so the = between them is never encoded.
      QueryJoiner joiner = (QueryJoiner) (this.value);
      // An empty iterator appends nothing. The first pair is written without a separator and each
      // later pair is preceded by joiner.separator. With "&" as separator, entries a=1 and b=2
      // give "a=1&b=2".
      if (!entries.hasNext()) {
         return;
      } else {
         Map.Entry nextEntry = (Map.Entry) entries.next();
         encodedParams.append(QueryJoiner.encode(nextEntry.getKey()));
         encodedParams.append("=");
         encodedParams.append(QueryJoiner.encode(nextEntry.getValue()));

         while (entries.hasNext()) {
            encodedParams.append(joiner.separator);
            nextEntry = (Map.Entry) entries.next();
            encodedParams.append(QueryJoiner.encode(nextEntry.getKey()));
            encodedParams.append("=");
            encodedParams.append(QueryJoiner.encode(nextEntry.getValue()));
         }
         return;
      }
   }

   /**
    * True only for exactly one detent equal to -1.0; [-1.0, 0.5] or [0.5] give false.
    */
   public boolean isSingleFullDetent() {
      List detents = (List) (this.value);
      return detents.size() == 1 && ((Number) detents.get(0)).doubleValue() == -1.0;
   }

   /**
    * Multiplies the last, largest detent by the given height and truncates toward zero: [0.25,
    * 0.75] with 1000 gives 750, and 0.333 with 1000 gives 333.
    */
   public int getLastDetentHeight(int scaledHeight) {
      List detents = (List) (this.value);
      return (int) (((Number) detents.get(detents.size() - 1)).doubleValue() * scaledHeight);
   }

   /**
    * Copies the JPEG bytes of the image's first plane and repackages them with the packet's Exif
    * data, size, crop, rotation, transform and capture info under the given output format. When
    * the quirk holder has a quirk, the bytes are first checked for a broken marker chain and, if
    * one is found and a later start-of-image marker exists, trimmed to begin there.
    */
   public ImagePacket createJpegWithExif(ProcessingInput input, int outputFormat) {
      ImagePacket sourceData = input.packet;
      QuirkHolder quirkHolder = (QuirkHolder) (this.value);
      CameraImage inputImageProxy = (CameraImage) sourceData.data;
      final IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = quirkHolder.quirk;
      int soiIndex = 0;
      byte[] jpegBytesIn;
      // Without the quirk, the whole buffer is copied unchanged in the else branch below.
      if (incorrectJpegMetadataQuirk != null) {
         final ByteBuffer byteBuffer = inputImageProxy.getPlanes()[0].getBuffer();
         final int capacity = byteBuffer.capacity();
         jpegBytesIn = new byte[capacity];
         ((Buffer) byteBuffer).rewind();
         // The buffer is rewound first, so the copy starts at position 0 and fills all capacity
         // bytes.
         byteBuffer.get(jpegBytesIn);
         // Walk the segment markers; if the chain breaks before the start-of-scan marker (FF DA),
         // the data is cut from the next start-of-image marker (FF D8).
         int searchIndex = 2;
         // Scanning starts at 2, just past the two-byte start-of-image marker at the front of the
         // data.
         int scanIndex = 2;
         while (true) {
            byte markerPrefix;
            // A segment is followed only while four bytes remain for marker and length, and the
            // current byte is 0xFF (signed -1).
            if (scanIndex + 4 <= capacity && (markerPrefix = jpegBytesIn[scanIndex]) == -1) {
               // Here markerPrefix is already 0xFF, so only the second byte decides: anything but
               // 0xDA (-38) is a segment to skip.
               if (markerPrefix != -1 || jpegBytesIn[scanIndex + 1] != -38) {
                  // Skips a segment by its big-endian 16-bit length plus the 2 marker bytes: FF E1
                  // 00 10 at index 2 gives length 16, moving scanIndex to 20.
                  scanIndex += ((jpegBytesIn[scanIndex + 2] & 0xff) << 8 | jpegBytesIn[scanIndex + 3] & 0xff) + 2;
                  continue;
               }
            } else {
               // Reached when the chain breaks: searches forward from index 2 for the next FF D8
               // pair (-1, -40), stopping with -1 when fewer than two bytes remain.
               while (true) {
                  int nextIndex = searchIndex + 1;
                  if (nextIndex >= capacity) {
                     soiIndex = -1;
                     break;
                  }
                  if (jpegBytesIn[searchIndex] == -1 && jpegBytesIn[nextIndex] == -40) {
                     soiIndex = searchIndex;
                     break;
                  }
                  searchIndex = nextIndex;
               }
               // No later start marker: the array is left as copied and the outer loop ends.
               if (soiIndex == -1) {
                  break;
               }
            }
            // Reached with soiIndex 0 when the scan marker was found, or with the found index when
            // the chain broke; either way the array is cut at the buffer's limit. Example: a
            // broken chain with FF D8 at 500 keeps bytes 500 up to the limit.
            jpegBytesIn = Arrays.copyOfRange(jpegBytesIn, soiIndex, byteBuffer.limit());
            break;
         }
      } else {
         // Plain path: the full first-plane buffer is copied after a rewind, with no marker
         // checks.
         ByteBuffer buffer = inputImageProxy.getPlanes()[0].getBuffer();
         jpegBytesIn = new byte[buffer.capacity()];
         ((Buffer) buffer).rewind();
         buffer.get(jpegBytesIn);
      }

      ExifData exif = sourceData.exif;
      // Exif is required; a packet without it fails here with NullPointerException before the new
      // packet is built.
      Objects.requireNonNull(exif);

      // All other metadata passes through unchanged; only the bytes and the format may differ from
      // the input.
      Size sizeOut = sourceData.size;
      Rect cropRectOut = sourceData.cropRect;
      int rotationDegreesOut = sourceData.rotationDegrees;
      Matrix sensorToBufferOut = sourceData.sensorToBufferTransform;
      CameraCaptureInfo extrasOut = sourceData.captureResult;

      return new ImagePacket(jpegBytesIn, exif, outputFormat, sizeOut, cropRectOut, rotationDegreesOut, sensorToBufferOut, extrasOut);
   }

   /**
    * Encodes the camera image to JPEG with the input's crop, quality and rotation, reads Exif back
    * from the encoded bytes, and returns a packet whose geometry describes the cropped output.
    * Encoding and Exif failures are rethrown as ImageCaptureFailure with distinct codes and the
    * cause attached.
    */
   public static ImagePacket toExifJpeg(ProcessingInput input) throws ImageCaptureFailure {
      ImagePacket sourceData = input.packet;
      CameraImage imageProxy = (CameraImage) sourceData.data;
      final Rect cropRect = sourceData.cropRect;
      final byte[] jpegBytes;
      try {
         // The crop is applied during encoding, so the bytes hold only the crop region.
         jpegBytes = JpegEncoder.encodeToJpeg(imageProxy, cropRect, input.jpegQuality, sourceData.rotationDegrees);
      } catch (EncodingException e) {
         throw new ImageCaptureFailure(1, "Failed to encode the image to JPEG.", e);
      }

      ExifData exif;
      try {
         ByteArrayInputStream stream = new ByteArrayInputStream(jpegBytes);
         // Exif is parsed from the new JPEG bytes rather than taken from the input packet.
         exif = new ExifData(new ExifReader(stream));
      } catch (IOException e) {
         throw new ImageCaptureFailure(0, "Failed to extract Exif from YUV-generated JPEG", e);
      }

      // Output size and crop follow the crop rectangle: a crop of (100, 50, 740, 530) gives a
      // 640x480 size and a crop rect of (0, 0, 640, 480).
      Size sizeOut = new Size(cropRect.width(), cropRect.height());
      Rect cropRectOut = new Rect(0, 0, cropRect.width(), cropRect.height());
      int rotationDegreesOut = sourceData.rotationDegrees;
      Matrix sensorToBufferOut = sourceData.sensorToBufferTransform;
      // A copy is translated so the input matrix stays untouched; with the crop above, points
      // shift by (-100, -50), so sensor coordinates map into the cropped buffer.
      Matrix destToSource = new Matrix(sensorToBufferOut);
      destToSource.postTranslate(-cropRect.left, -cropRect.top);
      CameraCaptureInfo extrasOut = sourceData.captureResult;
      // The input rotation is carried over as is.
      return new ImagePacket(jpegBytes, exif, ImageFormat.JPEG, sizeOut, cropRectOut, rotationDegreesOut, destToSource, extrasOut);
   }

}
