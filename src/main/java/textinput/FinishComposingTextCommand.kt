/*
 * A stateless command: every instance equals every other and shares the class hash code, so
 * instances are interchangeable.
 */
package textinput

class FinishComposingTextCommand : TextEditCommand {
    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
