{"views": [
  {"type": "Label", "name": "lblModule_Title", "left": 20, "top": 15, "width": 371, "height": 35, "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "left|center_vertical"},
  {"type": "b4xswitch", "name": "btnLight_Status1", "left": 49, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch1", "left": 20, "top": 115, "width": 123, "height": 25, "text": "Light 1", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"},
  {"type": "b4xswitch", "name": "btnLight_Status2", "left": 173, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch2", "left": 143, "top": 115, "width": 123, "height": 25, "text": "Light 2", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"},
  {"type": "b4xswitch", "name": "btnLight_Status3", "left": 297, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch3", "left": 267, "top": 115, "width": 123, "height": 25, "text": "Light 3", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
]}
