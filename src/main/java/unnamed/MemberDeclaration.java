package unnamed;

import java.util.List;

/** A member of a class; kind 2 is a copy of the members it overrides, written nowhere itself. */
public class MemberDeclaration extends CallableDeclaration {
    private final int kind;
    private final List<MemberDeclaration> overriddenMembers;

    public MemberDeclaration(String name, Declaration container, SourceInfo source, int kind, List<MemberDeclaration> overriddenMembers) {
        super(name, container, source);
        this.kind = kind;
        this.overriddenMembers = overriddenMembers;
    }

    public int kind() {
        return kind;
    }

    public List<MemberDeclaration> overriddenMembers() {
        return overriddenMembers;
    }
}
