/*
 * Fluent builder: each setter and step method returns a ChainableBuilder so calls can be chained,
 * and build produces the Product. The interface fixes no call order. It also leaves it to
 * implementations whether a call returns the same builder or a new one.
 */
package unnamed;

import java.util.List;

public interface ChainableBuilder {
    Product build();

    ChainableBuilder withAttachment(Attachment attachment);

    ChainableBuilder markStart();

    ChainableBuilder withDescriptor(Descriptor descriptor);

    ChainableBuilder withMarker(Marker marker);

    ChainableBuilder markEnd();

    ChainableBuilder clearParent();

    ChainableBuilder enableRecording();

    ChainableBuilder disableRecording();

    ChainableBuilder withSource(Source source);

    ChainableBuilder resetTimestamp();

    ChainableBuilder finishSetup();

    ChainableBuilder withItems(List items);

    ChainableBuilder withOrigin(Origin origin);

    ChainableBuilder withKind(int kind);

    ChainableBuilder withObserver(ChangeObserver observer);

    ChainableBuilder currentStep();

    ChainableBuilder nextStep();

    ChainableBuilder withValue(ValueSpec valueSpec);
}
